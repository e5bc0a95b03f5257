/*
 * Holds one scheduled text message as Jackson reads it from JSON, and turns its stored zone id and
 * date-time into display strings. The zone label is built by searching timeZoneList for an entry
 * whose first UTC id equals timeZone. While that list is null or empty, or nothing matches,
 * getTimeZoneLabel returns an empty string. The date and time getters hand dateTime and timeZone
 * to DateUtils and differ only in the output pattern.
 */
package com.soltanor.repcard.network.response.customer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.soltanor.repcard.data.RepCardTimeZone
import com.soltanor.repcard.util.DateUtils
import java.io.Serializable
import java.util.Locale

/**
 * Unknown JSON keys are skipped, so a response with extra fields still parses into this model.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ScheduleTextModel(
    @JsonProperty("createdAt") var createdAt: String? = null,
    @JsonProperty("resourceId") var resourceId: Int? = null,
    @JsonProperty("dateTime") var dateTime: String? = null,
    @JsonProperty("deletedAt") var deletedAt: Any? = null,
    @JsonProperty("id") var id: Int? = null,
    @JsonProperty("recruitId") var recruitId: Any? = null,
    @JsonProperty("status") var status: String? = null,
    @JsonProperty("scheduledText") var scheduledText: String? = null,
    @JsonProperty("updatedAt") var updatedAt: String? = null,
    @JsonProperty("userId") var userId: Int? = null,
    @JsonProperty("timeZone") var timeZone: String? = null,
    var timeZoneList: ArrayList<RepCardTimeZone>? = null

) : Serializable {

    // Looks up the zone whose first UTC id matches timeZone and keeps its text up to the first ")", without brackets.
    fun getTimeZoneLabel(): String {
        var label=""

        if(null != timeZoneList && timeZoneList!!.size > 0){
            var matched = false
            for (timeZone in timeZoneList!!) {
                if (timeZone.utc.isNotEmpty()) {
                    // The loop variable shadows the property, so this.timeZone is needed to
                    // compare against the model's own zone id rather than the list entry.
                    if(timeZone.utc?.get(0) == this.timeZone){
                        label = timeZone.text

                        matched = true
                        break
                    }
                }
            }
            if(matched){
                // For example, the text "(UTC-05:00) Eastern Time" has its first ")" at index 10.
                // The substring is then "(UTC-05:00", and removing "(" leaves "UTC-05:00".
                val endIndex = label.indexOf(")", 0, false)
                label = label.substring(0, endIndex)
                label = label.replace("(", "")
                label = label.replace(")", "")
            }
        }
        // When there is no match, label is still "" and trimming returns an empty string.
        return label.trim()
    }

    fun getDateFormatted(): String {
        // The date and time getters all read dateTime in the pattern yyyy-MM-dd HH:mm:ss together
        // with timeZone. The V1 getter uses a different DateUtils helper and shows the date and
        // time together.
        return DateUtils.formatDateFromOnetoAnother(dateTime, timeZone, "yyyy-MM-dd HH:mm:ss", "E, MMM dd")
    }

    fun getDateFormattedV1(): String {
       return DateUtils.formatDateFromOnetoAnotherV1(dateTime, timeZone, "yyyy-MM-dd HH:mm:ss", "MMM dd, h:mm aa")
    }

    fun getTimeFormatted(): String {
        // Uppercasing with the default locale makes the am/pm marker show in capitals, for example
        // "3:05 PM".
        return DateUtils.formatDateFromOnetoAnother(dateTime, timeZone, "yyyy-MM-dd HH:mm:ss", "h:mm aa").uppercase(Locale.getDefault())
    }

}
