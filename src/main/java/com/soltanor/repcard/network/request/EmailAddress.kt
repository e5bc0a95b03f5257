/*
 * Mutable address and display name; defaults give a no-argument constructor.
 */
package com.soltanor.repcard.network.request

data class EmailAddress(
    var address: String = "",
    var name: String = ""
)
