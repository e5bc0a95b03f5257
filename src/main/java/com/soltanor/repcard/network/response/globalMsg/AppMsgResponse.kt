/*
 * Wraps a list of app message items in a BaseResponse that Java serialization can also carry.
 */
package com.soltanor.repcard.network.response.globalMsg

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.data.BaseResponse

import java.io.Serializable
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class AppMsgResponse : BaseResponse(), Serializable {
    /**
     * Jackson and Gson both bind the JSON key result here, and the list starts empty rather than
     * null.
     */
    @JsonProperty("result")
    @SerializedName("result")
    var result = ArrayList<AppMsgResponseItem>()
}
