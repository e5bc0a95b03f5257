/*
 * Holds a group profile update reply: a data payload and hidden flag.
 */
package com.soltanor.repcard.network.response.customer

data class GroupProfileUpdateResponse(
    val `data`: Data,
    val is_hidden: Boolean
)
