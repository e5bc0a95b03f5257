/*
 * Holds one contact record, filled by Gson or Jackson from JSON or rebuilt from a Parcel, and
 * derives display strings from its raw fields: initials, a combined name, experience label and
 * color, type labels, and several "created/updated" timestamps. The timestamp helpers share one
 * pattern: they parse ISO-8601 strings from createdAt/updatedAt, read the 12-hour value from
 * Calendar.HOUR, and join it to an "mm aa" format to get text like "2:05 PM".
 * setContactTypeColorInCustomerModel changes the selection flags on the shared types list and
 * caches the matched color in typeColor. The Parcel constructor and writeToParcel must list fields
 * in the same order, and only a subset crosses the parcel, so lists, notes, status, points,
 * typeColor and the canUserChange flags return to their defaults after a round trip.
 */
package com.soltanor.repcard.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.R
import com.soltanor.repcard.network.request.SendCardRequest
import com.soltanor.repcard.network.response.customField.OptionList
import com.soltanor.repcard.network.response.customer.NotesModel
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.network.response.recruitstatus.Status
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.changeDateFromAnotherWithTime
import com.soltanor.repcard.util.getUtcToLocal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonIgnoreProperties(ignoreUnknown = true)
class Customer() : Parcelable {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("contactBusinessProfileUrl")
    var contactBusinessProfileUrl: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("countryCode")
    var countryCode: String? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("notes")
    var notes: String? = null

    @SerializedName("notesList")
    var notesList: ArrayList<NotesModel>? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("state")
    var state: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("zip")
    var zip: String? = null

    @SerializedName("latitude")
    var latitude: String? = null

    @SerializedName("longitude")
    var longitude: String? = null

    @SerializedName("type")
    var type: Int = 0

    var typeColor: String? = null

    @SerializedName("textCampaign")
    var textCampaign: Int? = null

    @SerializedName("userId")
    var userId: Int? = null

    /**
     * Defaults to "" rather than null, so getContactCreation treats an unset value the same as an
     * empty one and falls back to the current time.
     */
    @SerializedName("createdAt")
    var createdAt: String? = ""

    @SerializedName("updatedAt")
    var updatedAt: String? = null

    @SerializedName("displayName")
    var displayName: String? = null

    @SerializedName("userProfileUrl")
    var userProfileUrl: String? = null

    @SerializedName("reminders")
    var reminders: ArrayList<ReminderModel>? = null

    @SerializedName("everbrightSites")
    var everbrightSites: ArrayList<EverBrightSites>? = null

    @SerializedName("showEverbrightLinks")
    var showEverbrightLinks: Boolean = false

    @SerializedName("auroraProjectLinks")
    var auroraProjectLinks: ArrayList<AuroraProjectLinks>? = null

    @SerializedName("showAuroraProjectLinks")
    var showAuroraProjectLinks: Boolean = false

    @SerializedName("soloProposals")
    var soloProposals: ArrayList<ProposalLinksModel>? = null

    @SerializedName("types")
    var types: ArrayList<ContactTypes>? = null

    @SerializedName("companyName")
    var companyName: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("statusId")
    var statusId: Int? = null

    /**
     * Annotated only for Jackson; Gson falls back to the field name, which is the same key, and
     * the value is not written to the parcel.
     */
    @JsonProperty("status")
    var status: Status? = null

    @SerializedName("lastContactedAt")
    var lastContactedAt: String? = null

    @SerializedName("manager")
    var manager: String? = null

    /**
     * Read by getExperienceName and getExperienceColor, where only 1 selects the second entry; 0,
     * null and any other number select the first.
     */
    @SerializedName("experience")
    var experience: Int? = 0

    @SerializedName("officeLocation")
    var officeLocation: String? = null

    @SerializedName("hasSentAnyBusinessCard")
    var hasSentAnyBusinessCard: Boolean = false

    @SerializedName("isTextCampaignSmsVerbSent")
    var isTextCampaignSmsVerbSent: Int? = null

    @SerializedName("textCampaignStartTime")
    var textCampaignStartTime: String? = null

    @SerializedName("lastReviewedAt")
    var lastReviewedAt: String? = null

    @SerializedName("typeDisplayName")
    var typeDisplayName: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("displayShortName")
    var displayShortName: String? = null

    @SerializedName("companyId")
    var companyId: String? = null

    @SerializedName("isVideoWatch")
    var isVideoWatch: Int? = null

    @SerializedName("openCard")
    var openCard: String? = null

    @SerializedName("isoCountryCode")
    var isoCountryCode: String? = null

    @SerializedName("contactSource")
    var contactSource: String? = null

    @SerializedName("recruiterName")
    var recruiterName: String? = null

    @SerializedName("houseId")
    var houseId: String? = null

    @SerializedName("referredBy")
    var referredBy: String? = ""

    /**
     * Read-only alias of type, used by getTypeValue and getCreateTypeValue.
     */
    val userType: Int
        get() = type

    @SerializedName("isReferral")
    var isReferral: Int? = 0

    /**
     * Does not clash with the property on the JVM, because Kotlin names the accessors of an
     * is-prefixed property isReferral() and setReferral().
     */
    fun getIsReferral(): Int? {
        return isReferral
    }

    fun setIsReferral(isReferral: Int?) {
        this.isReferral = isReferral
    }

    /**
     * Annotating the generated getter fixes the Jackson key as isHidden for both reading and
     * writing.
     */
    @get:JsonProperty("isHidden")
    @SerializedName("isHidden")
    var isHidden: Boolean = false

    /**
     * Writes the current value to the log through Utils.showErrorLog on every call before
     * returning it.
     */
    fun getIsHiddenTag(): Boolean {
        Utils.showErrorLog(285, "getIsHiddenTag: ", isHidden.toString())
        return isHidden
    }

    fun setIsHiddenTag(isHiddenTag: Boolean) {
        this.isHidden = isHiddenTag
    }

    @SerializedName("points")
    var points: Int? = 0

    @SerializedName("attachments")
    var attachments: ArrayList<ContactAttachment>? = null

    @SerializedName("attachmentCount")
    var attachmentCount: Int = 0

    @SerializedName("multiChoice")
    var multiChoice: ArrayList<OptionList>? = null

    @SerializedName("contactUser")
    var contactUser: ContactUser? = null

    @SerializedName("user")
    var user: UserClass? = null

    @SerializedName("contactOwner")
    var getContactOwner: GetContactOwner? = null

    @SerializedName("solo")
    var solo: Solo? = null

    @SerializedName("showSoloField")
    var showSoloField: Boolean = false

    @SerializedName("soloConnectorId")
    var soloConnectorId: Int? = null

    @SerializedName("ownerName")
    var ownerName: String? = null

    /**
     * Copies only four fields; the full name goes into name, not firstName, so getNameInitials
     * returns "" for such a record while nameCombined falls back to name.
     */
    fun setDetailsFromSendCard(sendCardRequest: SendCardRequest) {
        name = sendCardRequest.fullName
        phoneNumber = sendCardRequest.phoneNumber
        email = sendCardRequest.email
        type = sendCardRequest.type
    }

    /**
     * Uses firstName alone, split on spaces with empty pieces dropped: "mary ann lee" gives "ma",
     * "  bob " gives "b", and a null or blank firstName gives "".
     */
    fun getNameInitials(): String {
        val initialTitle = firstName?.split(" ".toRegex())
            ?.filter { it.isNotEmpty() }?.toTypedArray() ?: return ""
        return when {
            initialTitle.size == 1 -> initialTitle[0][0].toString()
            // Reached only when the split leaves no words, for example when firstName is all
            // spaces.
            initialTitle.size < 2 -> ""
            else -> "${initialTitle[0][0]}${initialTitle[1][0]}"
        }
    }

    /**
     * The trimmed text is only used for the emptiness test; firstName "Ann" with a null lastName
     * returns "Ann " with its trailing space.
     */
    fun nameCombined(): String {
        var combined = "${firstName ?: ""} ${lastName ?: ""}"
        if (combined.trim().isEmpty()) {
            // With first and last names both missing and name also null, the untrimmed " " is
            // returned.
            name?.let { combined = it }
        }
        return combined
    }

    /**
     * A null points value shows as "0".
     */
    fun getPointsScoreValue(): String {
        return (points ?: 0).toString()
    }

    @SerializedName("canUserChangeType")
    var canUserChangeType: Boolean = true

    @SerializedName("canUserChangeStatus")
    var canUserChangeStatus: Boolean = true

    @SerializedName("canTransferContact")
    var canTransferContact: Boolean = false

    @SerializedName("shouldShowDeletePopup")
    var shouldShowDeletePopup: Boolean = false

    @SerializedName("canDelete")
    var canDelete: Boolean = false

    @SerializedName("shouldShowReferralPopup")
    var shouldShowReferralPopup: Boolean = false

    fun getExperienceName() = when (experience) {
        0 -> RecruiterConstants.ExperienceRecruit.values()[0].value.name
        1 -> RecruiterConstants.ExperienceRecruit.values()[1].value.name
        else -> RecruiterConstants.ExperienceRecruit.values()[0].value.name
    }

    fun getExperienceColor() = when (experience) {
        0 -> RecruiterConstants.ExperienceRecruit.values()[0].value.color
        1 -> RecruiterConstants.ExperienceRecruit.values()[1].value.color
        else -> RecruiterConstants.ExperienceRecruit.values()[0].value.color
    }

    /**
     * A null value gives "Not yet"; unlike the other timestamps this one is parsed as "yyyy-MM-dd
     * HH:mm:ss", and a null result from DateUtils becomes "".
     */
    fun getTimeAgo(): String {
        if (lastContactedAt == null)
            return "Not yet"

        val lastContactedTime = DateUtils.getMillisecondsFromDateString(lastContactedAt.toString(), "yyyy-MM-dd HH:mm:ss")
        return DateUtils.getTimeAgo(lastContactedTime) ?: ""
    }

    fun getCreatedTime(): String {
        // The string is first shifted by getUtcToLocal and then parsed back with the same pattern
        // in the device time zone; a null createdAt leaves utcDate null, so the current time is
        // shown.
        val utcDate = createdAt?.getUtcToLocal("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val format = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.US
        )
        var outputFormat = SimpleDateFormat(
                "MMM dd, yyyy",
                Locale.US
        )
        // Yields only minutes and marker, such as "05 PM"; the hour is prepended from
        // Calendar.HOUR below.
        var timePm = SimpleDateFormat("mm aa", Locale.US)
        val calendar = Calendar.getInstance()
        var dateString: String? = null
        var timeString: String? = null
        try {
            val datee = if (utcDate != null) format.parse(utcDate) else null
            calendar.time = datee ?: Date()

            var hour = calendar.get(Calendar.HOUR)

            val timeOnly = timePm.format(calendar.time)

            // Calendar.HOUR reports both 12 AM and 12 PM as 0
            if (hour == 0) {
                hour += 12
            }

            dateString = outputFormat.format(calendar.time)

            // For 14:05 local time HOUR is 2 and timeOnly is "05 PM", so the result ends in "2:05
            // PM"; at 00:30 the hour becomes 12, giving "12:30 AM".
            timeString = "$dateString $hour:$timeOnly"
        } catch (e: Exception) {
            // On a parse failure timeString stays null and the caller receives the bare prefix
            // "Created at: ".
            e.printStackTrace()
        }
        return "Created at: ${timeString ?: ""}"
    }

    /**
     * Parses both fields outside the try block, so a malformed createdAt or updatedAt throws
     * ParseException to the caller instead of being caught.
     */
    @Throws(ParseException::class)
    fun getUpdatedTimeOld(): String {
        val format = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.US
        )
        val utcCreatedDate = createdAt ?: Date().toString().getUtcToLocal("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val utcUpdatedDate = updatedAt ?: Date().toString().getUtcToLocal("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        val first = if (updatedAt != null) format.parse(updatedAt ?: "") else null
        val second = if (createdAt != null) format.parse(createdAt ?: "") else null

        // Output appears only when both timestamps parse and createdAt is strictly earlier than
        // updatedAt; equal, reversed or missing values give "".
        if (second != null && first != null && second.before(first)) {
            var outputFormat = SimpleDateFormat(
                    "MMM dd, yyyy",
                    Locale.US
            )
            val calendar = Calendar.getInstance()
            var timePm = SimpleDateFormat("mm aa", Locale.US)
            var fullString: String? = null
            try {
                val utcCreatedDateAt = format.parse(utcCreatedDate)
                val utcUpdatedDateAt = format.parse(utcUpdatedDate)

                // Inside this branch updatedAt is non-null, so the displayed time comes from
                // updatedAt parsed in the device time zone.
                calendar.time = utcUpdatedDateAt ?: utcCreatedDateAt

                var hour = calendar.get(Calendar.HOUR)

                val timeOnly = timePm.format(calendar.time)

                if (hour == 0) {
                    hour += 12
                }

                val dateString = outputFormat.format(calendar.time)

                fullString = "$dateString $hour:$timeOnly"

                Log.e("getUpdatedTime:1", fullString.toString())
                Log.e("getUpdatedTime:2", updatedAt.toString())
                Log.e("getUpdatedTime:3", calendar.time.toString())
                Log.e("getUpdatedTime:4", utcUpdatedDateAt.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while parsing or formatting here yields "" rather than the prefix
                // alone.
                return ""
            }
            return "Updated at: $fullString"
        } else
        {
            return ""
        }
    }

    /**
     * Shows when the contact was last changed if that is after creation, and otherwise falls
     * through to the creation time, giving one line for list or detail screens.
     */
    fun getLastUpdatedTime(): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val outputFormat = SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault())
        // timePm is fixed to Locale.US so the marker reads AM or PM in any locale. outputFormat
        // uses the device locale, so day and month names follow it.
        val timePm = SimpleDateFormat("mm aa", Locale.US)
        val calendar = Calendar.getInstance()
        // The trailing 'Z' is matched as literal text, so the parse zone is set to GMT to read the
        // string as UTC, while the calendar and output formats use the device zone.
        format.timeZone = TimeZone.getTimeZone("GMT")
        try {

            // A null updatedAt falls back to createdAt, making both dates equal so the creation
            // branch is taken; an empty createdAt makes parse throw ParseException, which returns
            // "".
            val first = format.parse(updatedAt ?: (createdAt ?: ""))
            val created = format.parse(createdAt ?: "")
            // Uses strict ordering, so a record updated in the same millisecond it was created
            // reports its creation time.
            if (created.before(first)) {
                val utcUpdatedDateAt = format.parse((updatedAt ?: (createdAt ?: "")))
                calendar.time = utcUpdatedDateAt ?: Date()

                // For "18:45:00.000Z" on a device at UTC+2 the local time is 20:45, HOUR is 8 and
                // timeOnly is "45 PM", giving "8:45 PM".
                var hour = calendar.get(Calendar.HOUR)

                val timeOnly = timePm.format(utcUpdatedDateAt ?: created)

                if (hour == 0) {
                    hour += 12
                }

                val dateString = outputFormat.format(utcUpdatedDateAt ?: Date())

                // Produces "Last updated at: <weekday, date> | 8:45 PM", with day and month names
                // in the device locale.
                return "Last updated at: ${"$dateString | $hour:$timeOnly"}"
            } else {
                return getCreatedTimeV2()
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Fallback for getLastUpdatedTime: the same steps as getCreatedTime, but with a weekday, a " |
     * " separator and fixed US names, so its text can differ in language from the updated branch.
     */
    private fun getCreatedTimeV2(): String {
        val utcDate: String? = createdAt?.getUtcToLocal("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val format = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.US
        )
        var outputFormat = SimpleDateFormat(
            "EEE, MMM dd, yyyy",
            Locale.US
        )
        var timePm = SimpleDateFormat("mm aa", Locale.US)
        val calendar = Calendar.getInstance()
        var fullString: String? = null
        try {
            val datee: Date? = if (utcDate != null) format.parse(utcDate) else null

            // When createdAt is null or getUtcToLocal returns null, the current time is shown
            // instead.
            calendar.time = datee ?: Date()

            var hour = calendar.get(Calendar.HOUR)

            val timeOnly = timePm.format(calendar.time)

            if (hour == 0) {
                hour += 12
            }

            val dateString = outputFormat.format(calendar.time)

            fullString = "$dateString | $hour:$timeOnly"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A parse failure leaves fullString null, so the result is "Created at: " with nothing
        // after it.
        return "Created at: ${fullString ?: ""}"
    }

    /**
     * Same comparison as getLastUpdatedTime, but it returns "" instead of a creation time when
     * updatedAt is not strictly later, and it omits the weekday and the separator.
     */
    fun getUpdatedTime(): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val outputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val timePm = SimpleDateFormat("mm aa", Locale.US)
        val calendar = Calendar.getInstance()
        // Reads the literal 'Z' timestamps as UTC; the output formats stay in the device zone.
        format.timeZone = TimeZone.getTimeZone("GMT")
        try {

            val first = format.parse(updatedAt ?: createdAt)
            val created = format.parse(createdAt)
            if (created.before(first)) {
                val utcUpdatedDateAt = format.parse((updatedAt ?: createdAt))
                calendar.time = utcUpdatedDateAt ?: Date()

                var hour = calendar.get(Calendar.HOUR)

                val timeOnly = timePm.format(utcUpdatedDateAt ?: created)

                if (hour == 0) {
                    hour += 12
                }

                val dateString = outputFormat.format(utcUpdatedDateAt ?: Date())

                // Produces "Updated at: <MMM dd, yyyy> 8:45 PM" for the example traced in
                // getLastUpdatedTime.
                return "Updated at: ${"$dateString $hour:$timeOnly"}"
            } else {
                return ""
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Marks every entry whose id equals type as selected and clears the rest; with duplicate
     * matches the last one's color wins, and entries with a null id are never selected.
     */
    fun setContactTypeColorInCustomerModel(): String? {
        types?.forEach {
            if (it.id == null || type != it.id) {
                it.selectedType = false
            } else {
                // If no entry matches, typeColor keeps whatever value it held before, and a null
                // types list returns that value unchanged.
                typeColor = it.color
                it.selectedType = true
            }
        }
        return typeColor
    }

    fun isRecruiter(): Boolean {
        return type == RecruiterConstants.CustomerContactType.recruit.type
    }

    /**
     * Any type value other than recruit, lead or other, including 0, gets the customer label.
     */
    fun getTypeValue(context: Context): String {
        return if (userType == RecruiterConstants.CustomerContactType.recruit.type) {
            context.getString(R.string.recruit)
        } else if (userType == RecruiterConstants.CustomerContactType.lead.type) {
            context.getString(R.string.lead)
        } else if (userType == RecruiterConstants.CustomerContactType.other.type) {
            context.getString(R.string.other)
        } else {
            context.getString(R.string.customer)
        }
    }

    /**
     * Mirrors getTypeValue with the "add" strings and the same fallback to the customer label.
     */
    fun getCreateTypeValue(context: Context): String {
        return if (userType == RecruiterConstants.CustomerContactType.recruit.type) {
            context.getString(R.string.add_recruit)
        } else if (userType == RecruiterConstants.CustomerContactType.lead.type) {
            context.getString(R.string.add_lead)
        } else if (userType == RecruiterConstants.CustomerContactType.other.type) {
            context.getString(R.string.add_other)
        } else {
            context.getString(R.string.add_customer)
        }
    }

    fun getContactCreation(): String {
        // A non-empty createdAt is reformatted to weekday, date and time; otherwise the current
        // moment is first written as a GMT ISO string, so it goes through the same conversion.
        val date = if(createdAt?.isNotEmpty() == true)
            createdAt?.changeDateFromAnotherWithTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEE, MMM dd", "mm aa")
        else
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("GMT") }
                .format(Calendar.getInstance().time)
                .changeDateFromAnotherWithTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEE, MMM dd", "mm aa")

        var name = user?.name

        // The author is the attached user's name, or else the stored user from PreferenceUtil, or
        // else "", so the text can read "By  | …".
        if (user == null || name == null)
            name = PreferenceUtil.getUser()?.name ?: ""

        return "By $name | $date"
    }

    // Read order must match writeToParcel
    constructor(parcel: Parcel) : this() {
        // Nullable Ints go through readValue with a safe cast so that a written null comes back as
        // null; fields not read here keep their property defaults.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        contactBusinessProfileUrl = parcel.readString()
        lastName = parcel.readString()
        firstName = parcel.readString()
        email = parcel.readString()
        countryCode = parcel.readString()
        phoneNumber = parcel.readString()
        address = parcel.readString()
        state = parcel.readString()
        city = parcel.readString()
        zip = parcel.readString()
        latitude = parcel.readString()
        longitude = parcel.readString()
        // Read as a plain int because type is non-nullable and writeToParcel writes it with
        // writeInt.
        type = parcel.readInt()
        textCampaign = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        displayName = parcel.readString()
        userProfileUrl = parcel.readString()
        companyName = parcel.readString()
        title = parcel.readString()
        statusId = parcel.readValue(Int::class.java.classLoader) as? Int
        lastContactedAt = parcel.readString()
        manager = parcel.readString()
        experience = parcel.readValue(Int::class.java.classLoader) as? Int
        officeLocation = parcel.readString()
        // Booleans travel as one byte, and any nonzero byte reads as true.
        hasSentAnyBusinessCard = parcel.readByte() != 0.toByte()
        isTextCampaignSmsVerbSent = parcel.readValue(Int::class.java.classLoader) as? Int
        textCampaignStartTime = parcel.readString()
        lastReviewedAt = parcel.readString()
        typeDisplayName = parcel.readString()
        image = parcel.readString()
        displayShortName = parcel.readString()
        companyId = parcel.readString()
        isVideoWatch = parcel.readValue(Int::class.java.classLoader) as? Int
        openCard = parcel.readString()
        isoCountryCode = parcel.readString()
        contactSource = parcel.readString()
        recruiterName = parcel.readString()
        isReferral = parcel.readValue(Int::class.java.classLoader) as? Int
        // Each nested object is read with its own class's loader, and a null written on the other
        // side reads back as null.
        contactUser = parcel.readParcelable(ContactUser::class.java.classLoader)
        user = parcel.readParcelable(UserClass::class.java.classLoader)
        getContactOwner = parcel.readParcelable(GetContactOwner::class.java.classLoader)
        solo = parcel.readParcelable(Solo::class.java.classLoader)
        showSoloField = parcel.readByte() != 0.toByte()
        soloConnectorId = parcel.readValue(Int::class.java.classLoader) as? Int
        ownerName = parcel.readString()
        canTransferContact = parcel.readByte() != 0.toByte()
        shouldShowDeletePopup = parcel.readByte() != 0.toByte()
        canDelete = parcel.readByte() != 0.toByte()
        shouldShowReferralPopup = parcel.readByte() != 0.toByte()
        // referredBy and isHidden come last and match the tail of writeToParcel; new fields must
        // be added at the same position in both methods.
        referredBy = parcel.readString()
        isHidden = parcel.readByte() != 0.toByte()
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them; any mismatch shifts
     * every later read and corrupts the rest of the record.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with the value, which is what lets nullable Ints such as id
        // round-trip as null.
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(contactBusinessProfileUrl)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(email)
        parcel.writeString(countryCode)
        parcel.writeString(phoneNumber)
        parcel.writeString(address)
        parcel.writeString(state)
        parcel.writeString(city)
        parcel.writeString(zip)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeInt(type)
        parcel.writeValue(textCampaign)
        parcel.writeValue(userId)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(displayName)
        parcel.writeString(userProfileUrl)
        parcel.writeString(companyName)
        parcel.writeString(title)
        parcel.writeValue(statusId)
        parcel.writeString(lastContactedAt)
        parcel.writeString(manager)
        parcel.writeValue(experience)
        parcel.writeString(officeLocation)
        // Booleans are written as 1 or 0 to match the nonzero check on the read side.
        parcel.writeByte(if (hasSentAnyBusinessCard) 1 else 0)
        parcel.writeValue(isTextCampaignSmsVerbSent)
        parcel.writeString(textCampaignStartTime)
        parcel.writeString(lastReviewedAt)
        parcel.writeString(typeDisplayName)
        parcel.writeString(image)
        parcel.writeString(displayShortName)
        parcel.writeString(companyId)
        parcel.writeValue(isVideoWatch)
        parcel.writeString(openCard)
        parcel.writeString(isoCountryCode)
        parcel.writeString(contactSource)
        parcel.writeString(recruiterName)
        parcel.writeValue(isReferral)
        // The incoming flags are passed on so the nested objects see the same write context.
        parcel.writeParcelable(contactUser, flags)
        parcel.writeParcelable(user, flags)
        parcel.writeParcelable(getContactOwner, flags)
        parcel.writeParcelable(solo, flags)
        parcel.writeByte(if (showSoloField) 1 else 0)
        parcel.writeValue(soloConnectorId)
        parcel.writeString(ownerName)
        parcel.writeByte(if (canTransferContact) 1 else 0)
        parcel.writeByte(if (shouldShowDeletePopup) 1 else 0)
        parcel.writeByte(if (canDelete) 1 else 0)
        parcel.writeByte(if (shouldShowReferralPopup) 1 else 0)
        parcel.writeString(referredBy)
        parcel.writeByte(if (isHidden) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Includes notes, lists, status and points, which the parcel drops, but leaves out fields such
     * as houseId, attachments, multiChoice, isHidden and contactBusinessProfileUrl.
     */
    override fun toString(): String {
        return "Customer(id=$id, name=$name, lastName=$lastName, firstName=$firstName, email=$email, countryCode=$countryCode, phoneNumber=$phoneNumber, notes=$notes, notesList=$notesList, address=$address, state=$state, city=$city, zip=$zip, latitude=$latitude, longitude=$longitude, type=$type, typeColor=$typeColor, textCampaign=$textCampaign, userId=$userId, createdAt=$createdAt, updatedAt=$updatedAt, displayName=$displayName, userProfileUrl=$userProfileUrl, reminders=$reminders, everbrightSites=$everbrightSites, soloProposals=$soloProposals, auroraProjectLinks=$auroraProjectLinks, types=$types, companyName=$companyName, title=$title, statusId=$statusId, status=$status, lastContactedAt=$lastContactedAt, manager=$manager, experience=$experience, officeLocation=$officeLocation, hasSentAnyBusinessCard=$hasSentAnyBusinessCard, isTextCampaignSmsVerbSent=$isTextCampaignSmsVerbSent, textCampaignStartTime=$textCampaignStartTime, lastReviewedAt=$lastReviewedAt, typeDisplayName=$typeDisplayName, image=$image, displayShortName=$displayShortName, companyId=$companyId, isVideoWatch=$isVideoWatch, openCard=$openCard, isoCountryCode=$isoCountryCode, isReferral=$isReferral, points=$points, contactUser=$contactUser, user=$user, getContactOwner=$getContactOwner, solo=$solo, showSoloField=$showSoloField, soloConnectorId=$soloConnectorId, ownerName=$ownerName, canTransferContact=$canTransferContact, showEverbrightLinks=$showEverbrightLinks, showAuroraProjectLinks=$showAuroraProjectLinks, shouldShowDeletePopup=$shouldShowDeletePopup, canDelete=$canDelete, contactSource=$contactSource, recruiterName=$recruiterName, shouldShowReferralPopup=$shouldShowReferralPopup, referredBy=$referredBy)"
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild Customer objects and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Customer> {
        override fun createFromParcel(parcel: Parcel): Customer {
            return Customer(parcel)
        }

        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }
    }
}
