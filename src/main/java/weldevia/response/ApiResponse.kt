/*
 * Generic response envelope holding two status integers, a message and a typed result; every field
 * is nullable and starts null, so any key absent from the JSON stays null.
 */
package weldevia.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Jackson skips JSON keys that have no matching property instead of failing, so extra server
 * fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ApiResponse <Result>{
    companion object{
        const val RESULT_OK = 200 // success
    }
    @Expose
    @SerializedName("status")
    var status:Int? = null

    @Expose
    @SerializedName("statusCode")
    var statusCode:Int? = null

    @Expose
    @SerializedName("message")
    var message:String? = null

    @Expose
    @SerializedName("result")
    var result:Result? = null

    override fun toString(): String {
        return "ApiResponse(status=$status, statusCode=$statusCode, message=$message, result=$result)"
    }
}
