/*
 * Carries one page of a chat room's messages along with the room, paging counters, and flags for
 * whether messages can be pushed and whether the room is pinned. equals and hashCode both cover
 * every field.
 */
package weldevia.data

import com.google.gson.annotations.SerializedName
import weldevia.model.RoomUserData

data class ChatMessageList(
    @SerializedName("chatRoom")
    var chatRoom: RoomUserData? = null,
    @SerializedName("data")
    var data: ArrayList<ChatMessagePojo>?,
    @SerializedName("totalCount")
    var totalCount: Int,
    @SerializedName("canPushMessage")
    var canPushMessage: Boolean,
    @SerializedName("isPinned")
    var isPinned: Boolean,
    @SerializedName("currentPage")
    var currentPage: Int,
    @SerializedName("totalPages")
    var totalPages: Int
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatMessageList

        if (chatRoom != other.chatRoom) return false
        // Lists compare element by element in order, so the same messages in another order make
        // two pages unequal.
        if (data != other.data) return false
        if (totalCount != other.totalCount) return false
        if (canPushMessage != other.canPushMessage) return false
        if (isPinned != other.isPinned) return false
        if (currentPage != other.currentPage) return false
        if (totalPages != other.totalPages) return false

        return true
    }

    override fun hashCode(): Int {
        // A null room or message list counts as 0, booleans as 1 or 0, and ints as themselves.
        // With every field null, 0 or false, each step gives 31 * 0 + 0, so the hash is 0.
        var result = chatRoom?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + totalCount
        result = 31 * result + (if (canPushMessage) 1 else 0)
        result = 31 * result + (if (isPinned) 1 else 0)
        result = 31 * result + currentPage
        result = 31 * result + totalPages
        return result
    }
}
