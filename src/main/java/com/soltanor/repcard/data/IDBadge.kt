/*
 * Holds a badge's front and back as nullable strings, read by Jackson and passable through Java
 * serialization.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class IDBadge(
        @JsonProperty("front")
        val front: String?,
        @JsonProperty("back")
        val back: String?
) : Serializable
