/*
 * Holds one optional url, which Gson reads from the "url" JSON key.
 */
package com.soltanor.repcard.network.response.customField

import com.google.gson.annotations.SerializedName

data class ValueOne(

    @field:SerializedName("url")
    var url: String? = null

)
