package weldevia.database

import com.google.gson.annotations.SerializedName

/**
 * The room entity ChatDatabase declares for table roomuser; RoomMemberDao reads and writes those
 * rows as RoomUserData.
 */
class RoomMember {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("roomType")
    var roomType: Int? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("canPushMessage")
    var canPushMessage: Boolean? = true
}
