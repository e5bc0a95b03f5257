/*
 * Category with an id, a title and a colour kept as a string.
 */
package com.soltanor.repcard.network.response.appointment.changeStatus

data class Category(
    val categoryColour: String,
    val id: Int,
    val title: String
)
