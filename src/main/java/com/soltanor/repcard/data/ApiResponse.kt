/*
 * Wraps a reply of status, status code, message and a typed result, with Gson reading the
 * annotated names and Jackson skipping unknown fields.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
open class ApiResponse<Result> {

    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("statusCode")
    var statusCode: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("result")
    var result: Result? = null

    override fun toString(): String {
        return "ApiResponse(status=$status, statusCode=$statusCode, message=$message, result=$result)"
    }

    companion object {
        /**
         * Equals the standard HTTP OK code; the status fields stay null until a response fills
         * them.
         */
        const val RESULT_OK = 200
    }

}
