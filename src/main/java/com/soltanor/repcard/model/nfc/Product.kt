/*
 * Jackson model for a product: its name, description, price, position, image paths and audit
 * fields. Each field maps to the same-named JSON key and stays null when that key is missing, and
 * unknown keys are ignored.
 */
package com.soltanor.repcard.model.nfc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Product {
    @JsonProperty("backImage")
    var backImage: String? = null

    @JsonProperty("createdAt")
    var createdAt: String? = null

    @JsonProperty("createdBy")
    var createdBy: Int? = null

    /**
     * Typed as Any, so Jackson fills these with whatever JSON shape arrives, such as a string,
     * number, map or list.
     */
    @JsonProperty("crmId")
    var crmId: Any? = null

    @JsonProperty("deletedAt")
    var deletedAt: Any? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("frontImage")
    var frontImage: String? = null

    @JsonProperty("id")
    var id: Int? = null

    @JsonProperty("isKycDocRequired")
    var isKycDocRequired: Int? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("position")
    var position: Int? = null

    @JsonProperty("price")
    var price: Int? = null

    @JsonProperty("updatedAt")
    var updatedAt: String? = null
}
