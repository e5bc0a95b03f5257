/*
 * Mutable favourite-action result; every field is nullable and has a default.
 */
package com.soltanor.repcard.model

data class FavouriteCallbackResponse (
    var success: Boolean? = false,
    var showPremium: Boolean? = false,
    var message: String? = null,
    var modal: Any? = null
)
