/*
 * Carries a single nullable string payload, which is null when not supplied.
 */
package com.soltanor.repcard.network.response.calendarSync

data class GoogleAuthResponseResult(
    val data: String?=null
)
