/*
 * Immutable value for an appointment's setter: id, name, job title, image, colour.
 */
package com.soltanor.repcard.network.response.appointment.changeStatus

data class Setter(
    val id: Int,
    val image: String,
    val jobTitle: String,
    val name: String,
    val userColor: String
)
