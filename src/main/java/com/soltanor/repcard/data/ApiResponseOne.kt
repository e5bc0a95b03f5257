/*
 * Generic response envelope holding a status, a status code, a message and a list of typed
 * results. Gson maps fields through their @SerializedName keys, and Jackson skips any unknown
 * properties.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class ApiResponseOne<Result> {
    @Expose
    @SerializedName("status")
    var status: Int? = null
    @Expose
    @SerializedName("statusCode")
    var statusCode: Int? = null
    @Expose
    @SerializedName("message")
    var message: String? = null

    /**
     * Stays null when the response has no result key, so callers must tell null apart from an
     * empty list.
     */
    @Expose
    @SerializedName("result")
    var result: ArrayList<Result>? = null

    override fun toString(): String {
        return "ApiResponse(status=$status, statusCode=$statusCode, message=$message, result=$result)"
    }

    companion object {
        /**
         * The success code 200 sits on the companion so it can be read without an instance.
         */
        const val RESULT_OK = 200
    }
}
