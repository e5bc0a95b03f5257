/*
 * Describes one custom field value entry: an id, an internal name and its list of values.
 */
package com.soltanor.repcard.network.response.customField

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName

/**
 * Jackson leaves null properties out when writing and skips unknown keys when reading, while Gson
 * reads the SerializedName keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomFieldResponsePojo(
    @field:SerializedName("id")
    var id: Int? = null,
    @field:SerializedName("internalName")
    var internalName: String? = null,
    @field:SerializedName("values")
    var values: ArrayList<Values>? = null
)
