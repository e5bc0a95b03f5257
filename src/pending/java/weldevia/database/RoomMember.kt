package weldevia.database

import com.google.gson.annotations.SerializedName

/**
 * One member row of a room (table roomMember); memberCanPushMessage is false for a member who may
 * only read.
 */
class RoomMember {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("roomId")
    var roomId: Int? = null

    @SerializedName("userId")
    var userId: Int? = null

    @SerializedName("memberCanPushMessage")
    var memberCanPushMessage: Boolean? = true
}
