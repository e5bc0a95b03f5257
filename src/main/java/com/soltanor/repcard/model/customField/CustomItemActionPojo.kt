/*
 * Holds one action entry of a custom item. Every field is nullable, mutable and defaults to null,
 * so the class can be built with no arguments and each field maps to the same-named JSON key for
 * Gson.
 */
package com.soltanor.repcard.model.customField

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * Jackson skips unknown JSON keys here instead of failing, while the SerializedName tags apply
 * only to Gson.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomItemActionPojo(
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("subType")
    var subType: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("icon")
    var icon: Int? = null,

    @SerializedName("iconUrl")
    var iconUrl: String? = null,

    @SerializedName("height")
    var height: String? = null,

    @SerializedName("width")
    var width: String? = null,

    @SerializedName("selfActions")
    var selfActions: String? = null
)
