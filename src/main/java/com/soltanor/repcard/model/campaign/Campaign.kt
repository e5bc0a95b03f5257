/*
 * Holds one text campaign as it travels between the JSON API (through Jackson), Android screens
 * (as a Parcelable) and the add-campaign form. The form calls the frequency and repeat setters to
 * build up repeatAt. It then calls validEndDate and validRepeatAt before the campaign is accepted.
 * The list getters turn messageCount and type into display strings. repeatAt is the one mutable
 * object that both the setters and the validators read and rewrite.
 */
package com.soltanor.repcard.model.campaign

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableArrayList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.soltanor.repcard.ui.campaign.CampaignConstants
import com.soltanor.repcard.util.Utils
import java.util.Locale

/**
 * JSON fields with no matching property are skipped rather than failing deserialization, and
 * userId takes Utils.getUserId() at construction unless JSON or a caller supplies one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Campaign(
    @JsonProperty("createdAt") var createdAt: String? = null,
    @JsonProperty("frequency") var frequency: String? = null,
    @JsonProperty("id") var id: Int? = null,
    @JsonProperty("isActive") var isActive: Int? = 1,
    @JsonProperty("messageCount") var messageCount: Int? = null,
    @JsonProperty("repeatAt") var repeatAt: RepeatAt? = null,
    @JsonProperty("repeatEnd") var repeatEnd: String? = null,
    @JsonProperty("repeatEndAfter") var repeatEndAfter: String? = null,
    @JsonProperty("status") var status: String? = "planned",
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("type") var type: Int? = null,
    @JsonProperty("updatedAt") var updatedAt: String? = null,
    @JsonProperty("userId") var userId: Int? = Utils.getUserId(),
    @JsonProperty("override") var override: Int? = null,
    @JsonProperty("textCampaignId") var textCampaignId: Int? = null,
    @JsonProperty("stopActiveCampaigns") @JsonInclude(JsonInclude.Include.NON_NULL) var stopActiveCampaigns: Int? = null,
    @JsonProperty("ownerName") var ownerName: String? = null,
    var isChecked: Boolean? = false
) : Parcelable {

    //region Campaign List

    @JsonProperty("messages")
    var messages: ArrayList<MessageBody>? = arrayListOf()

    /**
     * A null messageCount appears as the text null in the string, for example "null Scheduled
     * Messages".
     */
    val messageScheduled: String
        get() = "$messageCount Scheduled Messages"

    val messageScheduledForSelection: String
        get() = "${campaignTypeName()} $messageCount Scheduled Message(s)"

    /**
     * For a Multi campaign with messageCount 1 this yields "Multi Text, 1 Scheduled Message"; with
     * 3 and any other type it yields "Single Text, 3 Scheduled Messages".
     */
    val scheduledMessageForSelection: String
        get() = "${campaignTypeTextName()}, $messageCount ${scheduledMessageText()}"


    /**
     * Only exactly 1 is singular; 0 and null both get the plural form.
     */
    private fun scheduledMessageText(): String {
        return if (messageCount == 1) "Scheduled Message" else "Scheduled Messages"
    }

    /**
     * Any type other than Multi, null included, counts as Single.
     */
    private fun campaignTypeTextName(): String {
        return if (type == CampaignConstants.CampaignType.Multi.type) "Multi Text" else "Single Text"
    }

    private fun campaignTypeName(): String {
        return if (type == CampaignConstants.CampaignType.Multi.type) "(Multi)" else "(Single)"
    }

    //endregion

    // region Add Campaign

    fun setFrequencyType(value: String, isBackData: Boolean) {
        // A fresh choice wipes the schedule so day or time values from the previous frequency
        // don't leak into the new one; isBackData true keeps the existing repeatAt.
        if (!isBackData) clearAll()
        this.frequency = value
    }

    fun setMessageBody(messageId: Int?, deliveryType: Int, message: String) {
        val body = MessageBody()
        body.deliveryMethod = deliveryType
        body.message = message
        body.id = messageId

        // The campaign ends up with at most one message body, and nothing is stored when messages
        // is null.
        this.messages?.clear()
        this.messages?.add(body)
    }

    //region Repeat At Data

    fun setRepeatWithDailyFrequency(every: Int? = this.repeatAt?.every as Int?, at: String? = this.repeatAt?.at) {
        // Omitted arguments default to the current repeatAt values, so callers can update only
        // every or only at. The default for every casts to Int?, so it requires every to hold an
        // Int or null.
        if (repeatAt == null) repeatAt = RepeatAt()
        repeatAt?.every = every
        repeatAt?.at = at
    }

    /**
     * Unlike the daily setter, every is accepted as any type here.
     */
    fun setRepeatWithWeeklyFrequency(every: Any? = this.repeatAt?.every, at: String? = this.repeatAt?.at) {
        if (repeatAt == null) repeatAt = RepeatAt()
        repeatAt?.every = every
        repeatAt?.at = at
    }

    fun setRepeatWithMonthlyFrequencyOn(
        type: String? = this.repeatAt?.type,
        on: String? = this.repeatAt?.on,
        day: Any? = this.repeatAt?.day
    ) {
        if (repeatAt == null) repeatAt = RepeatAt()

        repeatAt?.type = type
        repeatAt?.on = on
        repeatAt?.day = day
    }

    /**
     * Clearing on marks the "each day" monthly form, which validRepeatAt checks by type and then
     * reads only day.
     */
    fun setRepeatWithMonthlyFrequencyEach(
        type: String? = this.repeatAt?.type,
        day: Any? = this.repeatAt?.day
    ) {
        if (repeatAt == null) repeatAt = RepeatAt()

        repeatAt?.on = null
        repeatAt?.type = type
        repeatAt?.day = day
    }

    //endregion

    private fun clearAll() {
        repeatAt = null
        repeatAt = RepeatAt()
    }

    /**
     * Comparison ignores case. "never" is always valid, while "on" and "after" need a non-empty
     * repeatEndAfter; for example "After" with "5" is true. A null or any other value is false.
     */
    fun validEndDate(): Boolean {
        val repeatEnd = repeatEnd?.lowercase(Locale.ENGLISH)
        val never = "NEVER".lowercase(Locale.ENGLISH)

        return if (repeatEnd == never) true
        else {
            val after = "AFTER".lowercase(Locale.ENGLISH)
            val on = "ON".lowercase(Locale.ENGLISH)

            if (repeatEnd == on || repeatEnd == after) !this.repeatEndAfter.isNullOrEmpty() else false
        }
    }

    /**
     * For monthly campaigns this also rewrites repeatAt, clearing on and replacing day, so it is
     * not a pure check.
     */
    fun validRepeatAt(daysList: ObservableArrayList<Calender>? = null): Boolean {
        return when {
            this.repeatAt == null -> false

            this.frequency == CampaignConstants.CampaignFrequency.DAILY.typeName -> this.repeatAt?.every != null && !this.repeatAt?.at.isNullOrEmpty()

            this.frequency == CampaignConstants.CampaignFrequency.WEEKLY.typeName -> !this.repeatAt?.at.isNullOrEmpty() && this.repeatAt?.every != null

            this.frequency == CampaignConstants.CampaignFrequency.MONTHLY.typeName -> {
                when {
                    // A null type also lands in this branch, because it is not equal to ONTHE.
                    !this.repeatAt?.type.equals(CampaignConstants.MonthlySpinnerType.ONTHE.value) -> {
                        this.repeatAt?.on = null

                        // With days 1 and 15 selected and 20 not selected, day becomes [1, 15] and
                        // the result is true. Selected entries whose value is null are dropped,
                        // and a null or empty daysList fails.
                        if (!daysList.isNullOrEmpty()) {
                            val calenders: ArrayList<Calender> = arrayListOf()
                            val dayOfMonths: ArrayList<Int> = arrayListOf()

                            daysList.forEach {
                                if (it.isSelected) calenders.add(it)
                            }

                            calenders.forEach {
                                val value = it.value
                                value?.let { it1 -> dayOfMonths.add(it1) }
                            }

                            this.repeatAt?.day = dayOfMonths

                            dayOfMonths.isNotEmpty()
                        } else false
                    }
                    // The ONTHE form needs an on value before day is looked at.
                    this.repeatAt?.on.isNullOrEmpty() -> false

                    // A String day must be non-empty. Any non-String day, including null or a
                    // list, falls through to true.
                    this.repeatAt?.day is String -> {
                        this.repeatAt?.day?.let { it as String }?.isNotEmpty() == true
                    }

                    else -> true
                }
            }

            else -> false
        }
    }


    //endregion Add Campaign


    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(RepeatAt::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    /**
     * The write order must match the read order of the Parcel constructor field for field.
     * messages and isChecked are not written, so a recreated campaign gets their defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(frequency)
        parcel.writeValue(id)
        parcel.writeValue(isActive)
        parcel.writeValue(messageCount)
        parcel.writeParcelable(repeatAt, flags)
        parcel.writeString(repeatEnd)
        parcel.writeString(repeatEndAfter)
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeValue(type)
        parcel.writeString(updatedAt)
        parcel.writeValue(userId)
        parcel.writeValue(override)
        parcel.writeValue(textCampaignId)
        parcel.writeValue(stopActiveCampaigns)
        parcel.writeString(ownerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild campaigns and arrays of them from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Campaign> {
        override fun createFromParcel(parcel: Parcel): Campaign {
            return Campaign(parcel)
        }

        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }

}
