package com.soltanor.repcard.network.response.getcient

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.model.Customer

/**
 * The reply of GET user/{id}/customers/{cid}: one contact in "result". Callers read result only
 * when status is 1, so it is not nullable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class GetClientResponse : BaseResponse() {
    @JsonProperty("result")
    @SerializedName("result")
    lateinit var result: Customer
}
