package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A BaseResponse whose "result" is of the given type, for calls that go through BaseCallback
 * (which needs a BaseResponse) rather than ApiResponse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class BaseGenericResponse<Result> : BaseResponse() {

    @Expose
    @SerializedName("result")
    var result: Result? = null

    override fun toString(): String {
        return "BaseGenericResponse(status=$status, statusCode=$statusCode, message=$message, result=$result)"
    }
}
