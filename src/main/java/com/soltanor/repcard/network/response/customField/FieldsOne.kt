package com.soltanor.repcard.network.response.customField

import com.google.gson.annotations.SerializedName

/**
 * One entry of an attribute's "fields": a number field names its format in selected, a CTA field
 * carries its link in value under the placeholder "URL".
 */
data class FieldsOne(
    @SerializedName("placeholder")
    var placeholder: String? = null,
    @SerializedName("selected")
    var selected: String? = null,
    @SerializedName("value")
    var valueOne: ValueOne? = null
)
