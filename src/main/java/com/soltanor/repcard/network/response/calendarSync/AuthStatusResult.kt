/*
 * Wraps the status fields in a nullable data property that defaults to null.
 */
package com.soltanor.repcard.network.response.calendarSync

data class AuthStatusResult(
    val `data`: AuthStatusDataResult? = null
)
