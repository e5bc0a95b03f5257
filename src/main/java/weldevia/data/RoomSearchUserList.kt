/*
 * Gson fills two nullable lists side by side: SearchUserData under users and RoomUserData under
 * chatRooms.
 */
package weldevia.data

import com.google.gson.annotations.SerializedName
import weldevia.model.RoomUserData
import weldevia.model.SearchUserData

data class RoomSearchUserList(
    @SerializedName("users")
    var users: ArrayList<SearchUserData>?,
    @SerializedName("chatRooms")
    var chatRooms: ArrayList<RoomUserData>?,
)
