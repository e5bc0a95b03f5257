/*
 * Holds an address and a name, the same two fields as Owner.
 */
package com.soltanor.repcard.network.response.calendarSync

data class OwnerX(
    val address: String,
    val name: String
)
