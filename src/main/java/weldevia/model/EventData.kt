/*
 * Serialized record linking a participant to a message with seen and delivered timestamps kept as
 * strings; every field stays null until filled.
 */
package weldevia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
class EventData {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("participantId")

    var participantId: Int? = null

    @SerializedName("messageId")

    var messageId: Int? = null

    @SerializedName("seenAt")

    var seenAt: String? = null

    @SerializedName("deliveredAt")

    var deliveredAt: String? = null

    /**
     * Delegates to Any.equals, so equality is by reference and two instances with identical fields
     * are not equal.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun toString(): String {
        return "EventData(id=$id, participantId=$participantId, messageId=$messageId, seenAt=$seenAt, deliveredAt=$deliveredAt)"
    }
}
