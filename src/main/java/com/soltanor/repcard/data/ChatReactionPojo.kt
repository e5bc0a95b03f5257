/*
 * One reaction on a chat message. Gson maps participantId, fullName and image onto the sender
 * fields, while Jackson ignores everything except senderId and reaction. Equality uses only
 * sender, client message id and reaction.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
class ChatReactionPojo {
    @JsonIgnore
    @SerializedName("id")
    var id: Long = 0

    /**
     * Jackson has no annotation here, so it uses senderId, whereas Gson uses participantId.
     */
    @SerializedName("participantId")
    var senderId: Int = 0

    @JsonIgnore
    var clientMessageId: String = ""

    @JsonIgnore
    var messageId: Int? = null

    @SerializedName("reaction")
    var reaction: String? = null

    @JsonIgnore
    @SerializedName("fullName")
    var senderName: String? = null

    @JsonIgnore
    @SerializedName("image")
    var senderImage: String? = null

    @JsonIgnore
    var eventType: String? = null

    @JsonIgnore
    var isSent: Boolean? = false

    override fun toString(): String {
        return "ChatReactionPojo(id=$id, senderId=$senderId, clientMessageId='$clientMessageId', messageId=$messageId, reaction=$reaction, senderName=$senderName, senderImage=$senderImage, eventType = $eventType, isSent=$isSent)"
    }

    /**
     * id, messageId, sender name, image, eventType and isSent are ignored. So one sender's
     * reaction on one client message counts as a single entry in sets and maps, even when those
     * fields differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ChatReactionPojo
        if (senderId != other.senderId) return false
        if (clientMessageId != other.clientMessageId) return false
        if (reaction != other.reaction) return false
        return true
    }

    /**
     * Uses the same three fields as equals, with multiplier 31, and a null reaction adds 0.
     * Example: senderId 5, client id hash h and a null reaction give 31*(155+h).
     */
    override fun hashCode(): Int {
        var result = senderId
        result = 31 * result + clientMessageId.hashCode()
        result = 31 * result + (reaction?.hashCode() ?: 0)
        return result
    }
}
