package com.soltanor.repcard.data

/**
 * A sign-up error that belongs to one form field ("username" or "email"), so the form can show it
 * against that field.
 */
class RegistrationError {
    var field: String? = null
    var errorMessage: String? = null
}
