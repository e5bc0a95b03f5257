package weldevia.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The envelope every chat API reply carries. Replies with a result subclass it and add their own
 * "result" field.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class BaseResponse : Serializable {

    @Expose
    @SerializedName("status")
    var status: Int? = null

    @Expose
    @SerializedName("statusCode")
    var statusCode: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    override fun toString(): String {
        return "BaseResponse(status=$status, statusCode=$statusCode, message=$message)"
    }
}
