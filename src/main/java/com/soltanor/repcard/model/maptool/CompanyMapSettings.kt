/*
 * Carries two company-level switches as Ints defaulting to 0. Jackson and Gson both read them
 * under the same keys, and Jackson ignores unknown keys.
 */
package com.soltanor.repcard.model.maptool

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
data class CompanyMapSettings(
    @JsonProperty("allowMap")
    @SerializedName("allowMap")
    var allowMap: Int? = 0,

    @JsonProperty("allowChat")
    @SerializedName("allowChat")
    var allowChat: Int? = 0
)
