/*
 * Holds one chat room's summary row, filled by Gson through the SerializedName keys, while the
 * Jackson annotation makes Jackson skip unknown keys. Its only constructor sets ten core fields
 * and leaves the rest at their declared defaults. get_isRead derives a read state from unreadCount
 * and isRead, and getJsonObject writes the same ten constructor fields back out as a JSONObject.
 */
package weldevia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

@JsonIgnoreProperties(ignoreUnknown = true)
class RoomUserData {
    @SerializedName("roomType")
    var roomType: Int? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("lastMessageText")
    var lastMessageText: String? = ""

    @SerializedName("lastMessageSenderName")
    var lastMessageSenderName: String? = ""

    @SerializedName("senderFullName")
    var senderFullName: String? = ""

    @SerializedName("lastMessageTimeStamp")
    var lastMessageTimeStamp: String? = ""


    @SerializedName("title")
    var title: String? = ""

    @SerializedName("image")
    var image: String? = ""

    @SerializedName("lastMessageStatus")
    var lastMessageStatus: String? = ""

    @SerializedName("lastMessageSenderId")
    var lastMessageSenderId: Int? = null


    @SerializedName("userId")
    var userId: Int? = null

    @SerializedName("canPushMessage")
    var canPushMessage: Boolean? = true

    @SerializedName("lastMessageType")
    var lastMessageType: String? = ""

    @SerializedName("unreadCount")
    var unreadCount: Int? = 0

    @SerializedName("left")
    var left: Boolean? = false

    @SerializedName("isRead")
    var isRead: Boolean? = false


    @SerializedName("delete")
    var delete: Boolean?=false


    @SerializedName("isMuted")
    var isMuted: Boolean?=false


    //for pinned chat functionality
    @SerializedName("isPinned")
    var isPinned: Boolean?=false

    @SerializedName("isNew")
    var isNew: Boolean?=false



    @SerializedName("status")
    var status: Int? = null


    /**
     * Unlike its neighbours this field has no SerializedName, so Gson maps it by the field name
     * itself.
     */
    var isSelected: Boolean = false

    var isTyping: Boolean? = false

    var typerName: String? = null

    @SerializedName("chatStatus")
    var chatStatus: Int? = 0

    @SerializedName("totalMemberCount")
    var totalMemberCount: Int = 0

    @SerializedName("chatLastSeen")
    var chatLastSeen: String? = null


    // Read when there are no unread messages and the read flag is set
    fun get_isRead():Boolean{

        // A null unreadCount is treated as 0 here, so a room with no count takes the same path as
        // one with zero unread.
        if ((unreadCount ?: 0) <= 0 ) {
            // With no unread messages, only isRead exactly true reaches the final return true;
            // isRead null gives null != false, and false gives true != false, so both return
            // false.
            if(isRead?.not() != false)
                return false
        }
        return true
    }








    /**
     * A typed list of rooms, giving Gson a concrete class to deserialize a JSON array of rooms
     * into.
     */
    class RoomHistoryPoJo : ArrayList<RoomUserData>()


    override fun equals(other: Any?): Boolean {
        /**
         * Defers to Any.equals, so two rooms are equal only when they are the same instance,
         * whatever their field values.
         */
        return super.equals(other)
    }

    override fun toString(): String {
        return "lastMessageText =" + lastMessageText + " mentionUsersList = "
    }


    /**
     * Fields not passed here, such as userId, isMuted or totalMemberCount, keep their declared
     * defaults.
     */
    constructor(id: Int?, roomType: Int?, lastMessageText: String?, lastMessageSenderName: String?, lastMessageTimeStamp: String?, title: String?, image: String?, lastMessageStatus: String?, lastMessageType: String?, unreadCount: Int?) {
        this.id = id
        this.roomType = roomType
        this.lastMessageText = lastMessageText
        this.lastMessageSenderName = lastMessageSenderName
        this.lastMessageTimeStamp = lastMessageTimeStamp
        this.title = title
        this.image = image
        this.lastMessageStatus = lastMessageStatus
        this.lastMessageType = lastMessageType
        this.unreadCount = unreadCount
    }

    fun getJsonObject(): JSONObject {
        val jsonRoomObject = JSONObject()
        // In org.json a null value passed to put leaves that key out, so unset ids or texts are
        // missing from the output rather than written as null.
        jsonRoomObject.put("id", this.id)
        jsonRoomObject.put("roomType", this.roomType)
        jsonRoomObject.put("lastMessageText", this.lastMessageText)
        jsonRoomObject.put("lastMessageSenderName", this.lastMessageSenderName)
        jsonRoomObject.put("lastMessageTimeStamp", this.lastMessageTimeStamp)
        jsonRoomObject.put("title", this.title)
        jsonRoomObject.put("image", this.image)
        jsonRoomObject.put("lastMessageStatus", this.lastMessageStatus)
        jsonRoomObject.put("lastMessageType", this.lastMessageType)
        jsonRoomObject.put("unreadCount", this.unreadCount)

        return jsonRoomObject
    }





}
