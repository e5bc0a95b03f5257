/*
 * Holds the id, name, job title, image and colour of one person.
 */
package com.soltanor.repcard.network.response.appointment

data class Setter(
    val id: Int,
    val image: String,
    val jobTitle: String,
    val name: String,
    val userColor: String
)
