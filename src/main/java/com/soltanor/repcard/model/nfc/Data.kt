package com.soltanor.repcard.model.nfc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One linked NFC product of GET nfc. fullUrl is the link the card opens; nfcLinkType says what
 * kind of product it is. Unknown keys are ignored and missing fields stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Data {
    @JsonProperty("id")
    var id: Int? = null

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("type")
    var type: String? = null

    @JsonProperty("nfcLink")
    var nfcLink: String? = null

    @JsonProperty("fullUrl")
    var fullUrl: String? = null

    @JsonProperty("frontImageUrl")
    var frontImageUrl: String? = null

    @JsonProperty("backImageUrl")
    var backImageUrl: String? = null

    @JsonProperty("flyerMessage")
    var flyerMessage: String? = null

    @JsonProperty("nfcLinkType")
    var nfcLinkType: NfcLinkType? = null
}
