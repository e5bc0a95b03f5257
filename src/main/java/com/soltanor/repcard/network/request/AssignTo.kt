/*
 * Wraps a single non-null integer id as a request body.
 */
package com.soltanor.repcard.network.request

data class AssignTo(
    val id: Int
)
