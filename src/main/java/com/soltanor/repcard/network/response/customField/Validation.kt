/*
 * Groups a field's length and character rules, mapped by Gson from hyphenated JSON keys.
 */
package com.soltanor.repcard.network.response.customField

import com.google.gson.annotations.SerializedName

/**
 * Each rule defaults to a new instance rather than null.
 */
data class Validation(

    @SerializedName("max-length")
    var maxLength: MaxLength? = MaxLength(),
    @SerializedName("min-length")
    var minLength: MinLength? = MinLength(),
    @SerializedName("allowed-character")
    var allowedCharacter: AllowedCharacter? = AllowedCharacter()

  )
