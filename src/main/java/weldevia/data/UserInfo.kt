/*
 * Maps a snake_case JSON payload into read-only camelCase properties, ignoring unknown keys. The
 * payload holds sender and receiver ids, a resource id, a type and message and business-card text.
 */
package weldevia.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Missing strings default to empty and missing ids and type default to 0, so a null appears only
 * when the JSON sends null explicitly.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserInfo(@JsonProperty("businessCardLink")
                    val businessCardLink: String? = "",
                    @JsonProperty("business_card_message")
                    val businessCardMessage: String? = "",
                    @JsonProperty("message")
                    val message: String? = "",
                    @JsonProperty("receiver_user_id")
                    val receiverUserId: Int? = 0,
                    @JsonProperty("resource_id")
                    val resourceId: Int? = 0,
                    @JsonProperty("sender_user_id")
                    val senderUserId: Int? = 0,
                    @JsonProperty("type")
                    val type: Int? = 0)
