/*
 * Envelope with the same four fields as ApiResponse, but with the result fixed to RoomUserData.
 */
package weldevia.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import weldevia.model.RoomUserData

/**
 * result has no default, so Kotlin callers must pass it explicitly, though null is allowed.
 */
data class RoomResponse(
    @Expose
    @SerializedName("status")
    var status: Int? = null,
    @Expose
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @Expose
    @SerializedName("message")
    var message: String? = null,
    @Expose
    @SerializedName("result")
    var result: RoomUserData?
)
