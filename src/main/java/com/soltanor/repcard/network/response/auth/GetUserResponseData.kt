package com.soltanor.repcard.network.response.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.User
import java.io.Serializable

/**
 * The result of GET user/{id}: the user under "user". Null when the key is absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class GetUserResponseData : Serializable {
    @SerializedName("user")
    @JsonProperty("user")
    var user: User? = null
}
