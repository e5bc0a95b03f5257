/*
 * Holds sync flags and account emails for each calendar provider; every field is nullable and has
 * a default value.
 */
package com.soltanor.repcard.network.response.calendarSync

data class AuthStatusDataResult(
    val isGoogleCalendarSync: Int? = 0,
    val isOutlookCalendarSync: Int? = 0,
    val googleEmail: String? = "",
    val outlookEmail: String? = ""
)
