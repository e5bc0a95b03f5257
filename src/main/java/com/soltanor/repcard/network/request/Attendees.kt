/*
 * Pairs an email address with a type that defaults to "required".
 */
package com.soltanor.repcard.network.request

data class Attendees(
    var type: String = "required",
    var emailAddress: EmailAddress
)
