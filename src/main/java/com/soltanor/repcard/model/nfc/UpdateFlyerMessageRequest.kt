/*
 * Request body holding the flyer message, which may be null.
 */
package com.soltanor.repcard.model.nfc

data class UpdateFlyerMessageRequest(var flyerMessage: String?)
