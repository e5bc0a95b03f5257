/*
 * Holds two flags saying whether appointments may be created and viewed.
 */
package com.soltanor.repcard.model.user

data class AllAppointment(
    val canCreate: Boolean,
    val canView: Boolean
)
