/*
 * Describes a user by image, name and id, annotated for both Gson and Jackson.
 */
package com.soltanor.repcard.network.response.customField

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName

/**
 * For Jackson, unknown JSON keys are skipped when reading and null properties are left out when
 * writing; image and name default to empty strings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserPojo(
    @SerializedName("image")
    var image: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("id")
    var id: Int? =null,

)
