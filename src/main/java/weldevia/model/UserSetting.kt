/*
 * Holds a user's profile colours, pixel settings, meeting link, reminder offset, rating thank-you
 * messages and card-sending and sync options. Jackson reads and writes them under the JsonProperty
 * keys, and the class is Serializable for plain Java serialization.
 */
package weldevia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Unknown JSON keys are skipped instead of failing. meeting_room_link and reminder_time_offset
 * reach JSON only through their camel-case JsonProperty keys, so renaming those properties leaves
 * the JSON unchanged. Constructor defaults are #EAEAEA text on #000000, null optional texts, 0 for
 * the three sending and sync values, and 1 for showSyncPopup.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserSetting(@JsonProperty("profileTextColour")
                       var profileTextColour: String? = "#EAEAEA",
                       @JsonProperty("profileBackgroundColour")
                       var profileBackgroundColour: String? = "#000000",
                       @JsonProperty("facebookPixelKey")
                       var facebookPixelKey: String? = null,
                       @JsonProperty("facebookPixelStatus")
                       var facebookPixelStatus: Int? = null,
                       @JsonProperty("meetingRoomLink")
                       var meeting_room_link: String? = null,
                       @JsonProperty("reminderTimeOffset")
                       var reminder_time_offset: Int? = null,
                       @JsonProperty("oneToThreeRatingThanksMessage")
                       var oneToThreeRatingThanksMessage: String? = null,
                       @JsonProperty("fourToFiveRatingThanksMessage")
                       var fourToFiveRatingThanksMessage: String? = null,
                       @JsonProperty("sendCardThroughEmail")
                       var sendCardThroughEmail: Int = 0,
                       @JsonProperty("sendCardThroughText")
                       var sendCardThroughText: Int = 0,
                       @JsonProperty("syncContacts")
                       var syncContacts: Int = 0,
                       @JsonProperty("showSyncPopup")
                       var showSyncPopup: Int = 1) : Serializable
