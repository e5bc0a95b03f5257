/*
 * An appointment status with its category title, colour and id, plus mutable selected and active
 * flags.
 */
package com.soltanor.repcard.network.response.appointment

data class AppointmentCategoryStatus(
    val id: Int,
    val title: String,
    var categoryTitle: String,
    var categoryColour: String,
    var isSelected: Boolean,
    var categoryTitleId: Int,
    var isActive: Boolean = false
)
