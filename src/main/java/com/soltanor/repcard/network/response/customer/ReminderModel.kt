/*
 * Holds one reminder or appointment record that Jackson reads from JSON, skipping any keys the
 * class does not declare. Parcelize makes it Parcelable, so it can be passed between Android
 * components. All fields are mutable and most are nullable, so callers check for null before use.
 * The three computed properties parse remindAt as "yyyy-MM-dd HH:mm:ss" again on every read.
 * Because they sit outside the constructor, they are not written to the parcel.
 */
package com.soltanor.repcard.network.response.customer

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.soltanor.repcard.network.response.appointment.upcoming.NativeCalendarKey
import com.soltanor.repcard.network.response.appointment.upcoming.NativeCalendarKeyItem
import com.soltanor.repcard.util.DateUtils
import kotlinx.parcelize.Parcelize
import java.util.ArrayList
import java.util.Locale

/**
 * Unless given, isEmailCheck and isMsgCheck start false and sendConfirmationToParticipents starts
 * true.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
class ReminderModel(
    @JsonProperty("createdAt") var createdAt: String? = null,
    @JsonProperty("customerId") var customerId: Int? = null,
    @JsonProperty("deletedAt") var deletedAt: String? = null,
    @JsonProperty("id") var id: Int? = null,
    @JsonProperty("recruitId") var recruitId: String? = null,
    @JsonProperty("remindAt") var remindAt: String? = null,
    @JsonProperty("endAt") var endAt: String? = null,
    @JsonProperty("remindText") var remindText: String? = null,
    @JsonProperty("reminderType") var reminderType: Int? = null,
    @JsonProperty("updatedAt") var updatedAt: String? = null,
    @JsonProperty("userId") var userId: Int? = null,
    @JsonProperty("messageBody") var messageBody: String? = null,
    @JsonProperty("emailSubject") var emailSubject: String? = null,
    @JsonProperty("isEmailCheck") var isEmailCheck: Boolean = false,
    @JsonProperty("startAtTimezone") var startAtTimezone: String? = null,
    @JsonProperty("endAtTimezone") var endAtTimezone: String? = null,
    @JsonProperty("sendConfirmationToParticipents") var sendConfirmationToParticipents: Boolean? =
        true,
    @JsonProperty("address") var address: String? = "",
    @JsonProperty("notes") var notes: String? = null,
    @JsonProperty("isMsgCheck") var isMsgCheck: Boolean = false,

    @JsonProperty("appointmentLocation") var appointmentLocation: String? = null,
    @JsonProperty("appointmentLink") var appointmentLink: String? = null,
    @JsonProperty("nativeCalendarKey") var nativeCalendarKey: NativeCalendarKey? = null,
    @JsonProperty("nativeCalendarKeys") var nativeCalendarKeys: ArrayList<NativeCalendarKeyItem>? = null,
    @JsonProperty("appointmentId") var appointmentId: String? = null,
    @JsonProperty("canEdit") var canEdit: Boolean? = null,
    @JsonProperty("canDelete") var canDelete: Boolean? = null,
) : Parcelable {
    // Gives the short weekday, short month and two-digit day of remindAt, so a Tuesday the 5th of
    // March reads as Tue, Mar 05 in an English locale.
    val dateFormatted: String?
        get() = DateUtils.formatDateFromOnetoAnother(
            remindAt,
            "yyyy-MM-dd HH:mm:ss",
            "E, MMM dd"
        )

    // Gives 12-hour time with an am/pm marker, uppercased in the default locale, so 2:30 pm
    // becomes 2:30 PM.
    val timeFormatted: String
        get() = DateUtils.formatDateFromOnetoAnother(
            remindAt,
            "yyyy-MM-dd HH:mm:ss",
            "h:mm aa"
        ).uppercase(Locale.getDefault())

    // Gives the full month name, uppercased, such as MARCH.
    val monthFormatted: String
        get() = DateUtils.formatDateFromOnetoAnother(
            remindAt,
            "yyyy-MM-dd HH:mm:ss",
            "MMMM"
        ).uppercase(Locale.getDefault())

    // Joins remindAt, remindText and customerId with spaces; a null field prints as the word null.
    override fun toString(): String {
        return "$remindAt $remindText $customerId"
    }
}
