package com.soltanor.repcard.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * The answer of the QR lookup page: the app user the code belongs to and the event it was
 * printed for, which becomes the new contact's note.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class DustineQrResponse {
    @SerializedName("rcId")
    var rcId: Int? = null

    @SerializedName("event")
    var event: String? = null
}
