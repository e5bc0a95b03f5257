package com.soltanor.repcard.network.response.recruitstatus

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The result of GET user-recruit-status: the statuses under "data".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Result : Serializable {
    @SerializedName("data")
    var data: ArrayList<Status>? = null
}
