/*
 * Holds nullable iOS and Android version strings; Jackson skips unknown JSON fields.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Version(
        var ios: String? = null,
        var android: String? = null
)
