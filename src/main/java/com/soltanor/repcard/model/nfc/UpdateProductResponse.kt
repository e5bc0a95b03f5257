/*
 * Jackson model returned after a product update, with the same fields and types as
 * SyncProductResponseOne: the record id, NFC link, full and image URLs, owner and audit fields,
 * and an integer status. Keys missing from the JSON leave their fields null, and unknown keys are
 * skipped rather than failing deserialization.
 */
package com.soltanor.repcard.model.nfc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class UpdateProductResponse {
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
     * Typed as Any, so Jackson keeps these in whatever raw JSON shape arrives.
     */
    @JsonProperty("product")
    var product: Any? = null

    @JsonProperty("productId")
    var productId: Any? = null

    @JsonProperty("status")
    var status: Int? = null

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
