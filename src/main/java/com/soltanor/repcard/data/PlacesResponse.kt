/*
 * Holds a Gson JsonObject result and a status string, with annotations for both Jackson and Gson.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
open class PlacesResponse<Result> {
    /**
     * Kept as a raw JsonObject, so callers read its fields by name.
     */
    @SerializedName(value = "result")
    @Expose
    var result: JsonObject? = null
    @SerializedName(value = "status")
    @Expose
    var status: String? = null

    companion object {
        const val RESULT_OK = 200
    }
}
