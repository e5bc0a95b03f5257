/*
 * Jackson model of the reply to a product sync. It carries the record id, the NFC link and full
 * URL, the image URLs, the owner and audit fields, and a status flag. Missing keys leave their
 * fields null and unknown keys are ignored. It has the same keys as SyncProductResponseOne, but
 * here status is read as a Boolean.
 */
package com.soltanor.repcard.model.nfc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SyncProductResponse {

    @JsonProperty("backImageUrl")
    var backImageUrl: String? = null

    @JsonProperty("createdAt")
    var createdAt: String? = null

    @JsonProperty("createdBy")
    var createdBy: Any? = null

    @JsonProperty("crmId")
    var crmId: Any? = null

    @JsonProperty("frontImageUrl")
    var frontImageUrl: String? = null

    @JsonProperty("fullUrl")
    var fullUrl: String? = null

    @JsonProperty("id")
    var id: Int? = null

    @JsonProperty("nfcLink")
    var nfcLink: String? = null

    /**
     * Typed as Any, so Jackson fills these with the raw JSON shape, such as a map, list, string or
     * number.
     */
    @JsonProperty("product")
    var product: Any? = null

    @JsonProperty("productId")
    var productId: Any? = null

    /**
     * Read as a Boolean here, while the two sibling classes read the same key as an Int, so a
     * response must be parsed with the class whose type matches its JSON.
     */
    @JsonProperty("status")
    var status: Boolean? = null

    @JsonProperty("title")
    var title: Any? = null

    @JsonProperty("type")
    var type: Any? = null

    @JsonProperty("updatedAt")
    var updatedAt: String? = null

    @JsonProperty("updatedBy")
    var updatedBy: Int? = null

    @JsonProperty("userId")
    var userId: Int? = null
}
