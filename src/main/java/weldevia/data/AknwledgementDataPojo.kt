/*
 * Holds one message's acknowledgement, its numeric and client ids with seen and delivered times as
 * strings, mapped to and from JSON by Jackson and Gson under the same keys.
 */
package weldevia.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * Jackson skips JSON keys with no matching property rather than failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AknwledgementDataPojo(

    @JsonProperty("messageId")
    @SerializedName("messageId")
    var messageId: Int? = null,

    @JsonProperty("clientMessageId")
    @SerializedName("clientMessageId")
    var clientMessageId: String? = "",

    @JsonProperty("seenAt")
    @SerializedName("seenAt")
    var seenAt: String? = null,

    @JsonProperty("deliveredAt")
    @SerializedName("deliveredAt")
    var deliveredAt: String? = null,

    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AknwledgementDataPojo

        if (messageId != other.messageId) return false
        // clientMessageId defaults to an empty string, not null, so a default object and one
        // holding null compare unequal here.
        if (clientMessageId != other.clientMessageId) return false
        if (seenAt != other.seenAt) return false
        if (deliveredAt != other.deliveredAt) return false

        return true
    }

    override fun hashCode(): Int {
        // A null messageId hashes as 0, the same as id 0, though equals still tells them apart.
        var result = messageId ?: 0
        result = 31 * result + (clientMessageId?.hashCode() ?: 0)
        result = 31 * result + (seenAt?.hashCode() ?: 0)
        result = 31 * result + (deliveredAt?.hashCode() ?: 0)
        return result
    }
}
