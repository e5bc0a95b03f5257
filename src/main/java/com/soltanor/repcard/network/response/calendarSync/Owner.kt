/*
 * Holds an address and a name, both required non-null strings.
 */
package com.soltanor.repcard.network.response.calendarSync

data class Owner(
    val address: String,
    val name: String
)
