/*
 * Describes one subscription offer as Jackson maps it from JSON, plus a local selection flag.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonProperty

class SubscriptionResponse(
    @JsonProperty("amountText")
    var amountText: String? = null,

    @JsonProperty("createdAt")
    var createdAt: String? = null,

    @JsonProperty("id")
    var id: Int? = null,

    @JsonProperty("status")
    var status: Int? = null,

    @JsonProperty("title")
    var title: String? = null,

    @JsonProperty("type")
    var type: String? = null,

    @JsonProperty("updatedAt")
    var updatedAt: String? = null,

    @JsonProperty("discountText")
    var discountText: String? = null
) {
    /**
     * Declared outside the constructor, so it starts false on every instance and can only be
     * changed after construction.
     */
    var isSelected: Boolean = false
}
