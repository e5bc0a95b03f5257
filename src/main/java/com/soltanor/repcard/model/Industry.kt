package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An industry a user or company can pick. Serializable, as IndustryDialog receives the list in its
 * arguments.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Industry(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null
) : Serializable
