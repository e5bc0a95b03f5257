/*
 * Holds one attachment's file details as nullable strings, each mapped by Jackson to the JSON key
 * of the same name, plus a nested user object.
 */
package com.soltanor.repcard.model.customField

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Strings default to empty and user defaults to a new empty object, but the string types still
 * allow null.
 */
data class CustomDataValuesForAttachement(
    @JsonProperty("fileName")
    var fileName: String? = "",

    @JsonProperty("createdAt")
    var createdAt: String? = "",

    @JsonProperty("fileType")
    var fileType: String? = "",

    @JsonProperty("fileSize")
    var fileSize: String? = "",

    @JsonProperty("value")
    var value: String? = "",

    @JsonProperty("fileUrl")
    var fileUrl: String? = "",

    @JsonProperty("fileEndPoint")
    var fileEndPoint: String? = "",

    @JsonProperty("user")
    var user: CustomDataValuesForAttachementUser = CustomDataValuesForAttachementUser()
)
