/*
 * Carries a tag string and an optional video template id parsed from JSON.
 */
package com.soltanor.repcard.network.response.cardBuilder

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, and missing ones stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Tag(

    @JsonProperty("tag")
    var tag: String? = null,

    @JsonProperty("videoTemplateId")
    var videoTemplateId: Int? = null
)
