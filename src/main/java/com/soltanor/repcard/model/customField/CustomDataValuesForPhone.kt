/*
 * Holds a phone value with its iso and countryCode strings, all nullable and defaulting to empty.
 */
package com.soltanor.repcard.model.customField

import com.fasterxml.jackson.annotation.JsonProperty

data class CustomDataValuesForPhone(
    @JsonProperty("iso")
    var iso: String? = "",

    @JsonProperty("countryCode")
    var countryCode: String? = "",

    @JsonProperty("value")
    var value: String? = ""
)
