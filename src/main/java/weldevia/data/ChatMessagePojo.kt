/*
 * Holds one chat message as Jackson and Gson read it from JSON, plus the screen state for that
 * message on the same object. Constructor properties carry the main wire fields. Body properties
 * add further wire fields and per-item display and audio state. The two get_ methods fill in a
 * client id and a timestamp when the wire values are absent.
 */
package weldevia.data

import android.os.CountDownTimer
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.data.AttachmentPojo
import com.soltanor.repcard.data.ChatReactionPojo
import java.util.UUID
import weldevia.model.MemberData
import weldevia.model.RoomUserData
import weldevia.model.UserTable

/**
 * With ignoreUnknown, Jackson skips JSON keys that have no matching property instead of failing
 * the whole message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatMessagePojo(
    @param:JsonProperty("messageId")
    @SerializedName("messageId") var messageId: Int? = null,

    @param:JsonProperty("roomId")
    @SerializedName("roomId") var roomId: Int? = null,

    @param:JsonProperty("targetUserId")
    @SerializedName("targetUserId") var targetUserId: Int? = null,

    var senderName: String? = null,

    @param:JsonProperty("combinedForSameDate")
    var combinedForSameDate: Boolean? = false,

    @param:JsonProperty("senderId")
    @SerializedName("senderId") var senderId: Int? = null,

    @param:JsonProperty("messageText")
    @SerializedName("messageText") var messageText: String? = null,

    @param:JsonProperty("clientMessageId")
    @SerializedName("clientMessageId") var clientMessageId: String = "",

    @param:JsonProperty("messageType")
    @SerializedName("messageType") var messageType: String? = null,

    var isFailed: Boolean? = true,
    var noNetwork: Boolean? = false,
    var isSameUser: Boolean? = false,

    @param:JsonProperty("seenAt")
    @SerializedName("seenAt") var seenAt: String? = null,

    @param:JsonProperty("sentAt")
    @SerializedName("sentAt") var sentAt: String? = null,

    @param:JsonProperty("deliveredAt")
    @SerializedName("deliveredAt") var deliveredAt: String? = null,

    var createdAt: String? = null,

    @param:JsonProperty("attachments")
    @SerializedName("attachments") var attachments: ArrayList<String>? = null,

    @param:JsonProperty("chatRoom")
    @SerializedName("chatRoom") var chatRoom: RoomUserData? = null,

    @param:JsonProperty("sender")
    @SerializedName("sender") var sender: MemberData? = null,

    @param:JsonProperty("location")
    @SerializedName("location") var location: LocationInfoData? = null,

    @param:JsonProperty("gifId")
    @SerializedName("gifId") var gifId: String? = null,

    @param:JsonProperty("eventType")
    @SerializedName("eventType") var eventType: String? = null,

    @param:JsonProperty("originalMessageId")
    @SerializedName("originalMessageId") var originalMessageId: Int? = null,

    @param:JsonProperty("originalClientMessageId")
    @SerializedName("originalClientMessageId") var originalClientMessageId: String? = null,

    @param:JsonProperty("originalMessageType")
    @SerializedName("originalMessageType") var originalMessageType: String? = null,

    @param:JsonProperty("originalMessageSenderId")
    @SerializedName("originalMessageSenderId") var originalMessageSenderId: Int? = null,

    @param:JsonProperty("originalMessageSenderName")
    @SerializedName("originalMessageSenderName") var originalMessageSenderName: String? = null,

    @param:JsonProperty("mentionUserIds")
    @SerializedName("mentionUserIds") var mentionUserIds: List<Int>? = null,

    @param:JsonProperty("mentionText")
    @SerializedName("mentionText") var mentionText: String? = null
) {

    // Properties declared in the body are outside the data class's equals, hashCode, copy and
    // component functions. Two messages that differ only in attachments, reactions or playback
    // state therefore compare equal. Their annotations use the field target because they are not
    // constructor parameters.
    @SerializedName("attachmentsV2") @field:JsonProperty("attachmentsV2")
    var attachmentsV2: ArrayList<AttachmentPojo>? = null

    var audioSize: String? = null

    @field:JsonProperty("generatedAt")
    @SerializedName("generatedAt") var generatedAt: String? = null

    var isLongClicked: Boolean = false

    var mentionMsg: String? = null

    // The Kotlin name differs from the JSON key, so both annotations must keep the mentionUsers
    // key for parsing to fill this list.
    @SerializedName("mentionUsers") @field:JsonProperty("mentionUsers")
    var mentionUsersList: ArrayList<UserTable>? = null

    @SerializedName("reaction") @field:JsonProperty("reaction")
    var reaction: ArrayList<ChatReactionPojo>? = null

    var showTail: Boolean? = null

    // Falls back to a fresh upper-case UUID when no client id is set
    fun get_clientMessageId(): String {
        // The generated UUID is not stored back into clientMessageId. While the field stays empty,
        // each call returns a different id, so callers that need a stable id should keep the first
        // result.
        return if (clientMessageId.isEmpty()) {
            UUID.randomUUID().toString().uppercase()
        } else {
            clientMessageId
        }
    }

    // First available of createdAt, generatedAt, sentAt, else the current time in millis
    fun get_generatedAt(): String {
        // Only null falls through the chain, so an empty createdAt is returned as it is. Example:
        // createdAt null, generatedAt null and sentAt set returns sentAt.
        return createdAt ?: (generatedAt ?: (sentAt ?: System.currentTimeMillis().toString()))
    }

    // The playback properties below have no JSON names and hold per-item audio state for the
    // screen. The timer is never read from or written to JSON.
    @Transient
    var mCountDownTimer: CountDownTimer? = null

    // These playback defaults describe a message that is not playing, at position 0, at speed 1.0.
    var isAudioPlaying: Boolean? = false

    var currentAudioLength: Int? = 0

    var currentAudioPlaySpeed: Float? = 1.0f

    var audioSizeSeconds: Int? = 0

    // The remaining time is held as text, not as a number, and starts as "0".
    var remainingTime: String = "0"

    // This replaces the generated data class toString, so logging a message shows only its
    // mentionText and none of its other properties.
    override fun toString(): String {
        return "mentionText $mentionText"
    }
}
