/*
 * Jackson maps the JSON key isChecked to a nullable flag that defaults to false.
 */
package com.soltanor.repcard.model.customField

import com.fasterxml.jackson.annotation.JsonProperty

data class CheckedValue(
    @JsonProperty("isChecked")
    var isChecked: Boolean? = false,
)
