/*
 * Holds an enabled flag and version string bound by Jackson; unknown fields are skipped and absent
 * ones stay null.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Ios(
    @JsonProperty("enabled")
    var enabled: Boolean? = null,
    @JsonProperty("version")
    var version: String? = null
)
