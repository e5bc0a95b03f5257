package com.soltanor.repcard.model.nfc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The kind of an NFC product. isDropCard is 1 for a drop card, which carries a flyer message, and
 * 0 otherwise. Also the result of PUT nfc/{id}/flyer-message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class NfcLinkType {
    @JsonProperty("id")
    var id: Int? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("isDropCard")
    var isDropCard: Int? = null

    @JsonProperty("flyerMessage")
    var flyerMessage: String? = null
}
