/*
 * Jackson model with an enabled flag and a version string; unknown JSON keys are skipped rather
 * than causing a failure.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Android(
        @JsonProperty("enabled")
        var enabled: Boolean? = null,
        @JsonProperty("version")
        var version: String? = null
)
