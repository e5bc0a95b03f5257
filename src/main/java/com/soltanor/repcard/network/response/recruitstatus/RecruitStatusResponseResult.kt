package com.soltanor.repcard.network.response.recruitstatus

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.data.BaseResponse

/**
 * The GET user-recruit-status reply as BaseCallback callers receive it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class RecruitStatusResponseResult : BaseResponse() {
    @SerializedName("result")
    var result: Result? = null
}
