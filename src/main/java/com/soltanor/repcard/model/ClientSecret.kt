/*
 * Gson reads the JSON key "client_secret" into clientSecret; @Expose matters only to Gson
 * instances that require exposed fields.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
class ClientSecret {

    @SerializedName("client_secret")
    @Expose
    var clientSecret: String? = null

}
