/*
 * Holds one value entry of a custom field: country codes, a plain value, file metadata and a
 * nested user. Each property is named for Gson by its SerializedName.
 */
package com.soltanor.repcard.network.response.customField

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName

/**
 * Jackson skips unknown keys when reading and leaves out null properties when writing. Every
 * parameter has a default, so Gson builds the object through the no-arg constructor and absent
 * keys stay "".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Values
    (
    @SerializedName("iso")
    var iso: String? = "",

    @SerializedName("countryCode")
    var countryCode: String? = "",

    @SerializedName("fileSize")
    var fileSize: String? = "",

    @SerializedName("value")
    var value: String? = "",

    @SerializedName("fileUrl")
    var fileUrl: String? = "",

    @SerializedName("fileName")
    var fileName: String? = "",

    @SerializedName("fileType")
    var fileType: String? = "",

    @SerializedName("createdAt")
    var createdAt: String? = "",

    @SerializedName("user")
    var userPojo: UserPojo? = UserPojo()
)
