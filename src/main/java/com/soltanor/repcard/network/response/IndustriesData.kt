package com.soltanor.repcard.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.Industry
import java.io.Serializable

/**
 * The result of GET industries: the industries under "data".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class IndustriesData : Serializable {
    @SerializedName("data")
    var data: ArrayList<Industry>? = null
}
