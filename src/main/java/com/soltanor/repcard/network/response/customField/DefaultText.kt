/*
 * Models a text field's default: type, placeholder, value, country code and validation rules.
 */
package com.soltanor.repcard.network.response.customField

import com.google.gson.annotations.SerializedName

/**
 * value is typed Any, so Gson fills it with whatever JSON type arrives, for example a Double for a
 * number. validation starts as a new Validation rather than null.
 */
data class DefaultText(
    @field:SerializedName("type") var type: String? = null,
    @field:SerializedName("placeholder")
    var placeholder: String? = null,
    @field:SerializedName("value")
    var value: Any? = null,
    @field:SerializedName("countryCode")
    var countryCode: String? = null,
    @field:SerializedName("validation")
    var validation: Validation? = Validation()
)
