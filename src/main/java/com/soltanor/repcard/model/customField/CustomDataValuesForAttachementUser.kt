/*
 * Holds the user nested in an attachment record: image and name default to empty strings, and id
 * defaults to null.
 */
package com.soltanor.repcard.model.customField

import com.fasterxml.jackson.annotation.JsonProperty

data class CustomDataValuesForAttachementUser(

    @JsonProperty("image")
    var image: String? = "",

    @JsonProperty("name")
    var name: String? = "",

    @JsonProperty("id")
    var id: Int? = null
)
