/*
 * Holds a setter's id, name, job title, image and colour as plain values.
 */
package com.soltanor.repcard.network.response.appointment

data class ApptSetter(

    val id: Int,

    val image: String,

    val jobTitle: String,

    val name: String,

    val userColor: String
)
