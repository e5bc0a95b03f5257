/*
 * Models one calendar as read from JSON: Gson maps each key through @SerializedName, and the
 * Jackson annotation lets Jackson skip keys the class does not declare. Most fields start as null
 * or zero until a payload fills them, though isDefault starts as true and calendarTypeDescription
 * as an empty string. equals and hashCode read the same fields in the same order, so equal objects
 * share a hash in sets and maps. isDispatcher and isSelected are left out of both, so two entries
 * that differ only in those flags still count as equal.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
class CalenderData{

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("typeDisplayName")
    var typeDisplayName: String? = null

    /**
     * Explains the calendar's type in the list's info popup; empty when the server sends none.
     */
    @SerializedName("calendarTypeDescription")
    var calendarTypeDescription: String = ""

    @SerializedName("durationTime")
    var durationTime: Int = 0

    @SerializedName("durationType")
    var durationType: String? = null

    @SerializedName("colour")
    var colour: String? = null

    /**
     * Starts as true, so a payload without this key leaves the calendar marked as default.
     */
    @SerializedName("isDefault")
    var isDefault: Boolean = true

    @SerializedName("isDispatcher")
    var isDispatcher: Boolean= false

    @SerializedName("daysLeft")
    var daysLeft: String? = null

    @SerializedName("calandarType")
    var calandarType: String? = null

    @SerializedName("calandarLink")
    var calandarLink: String? = null

    @SerializedName("shareMessage")
    var shareMessage: ShareMessage? = null

    @SerializedName("calendarInfo")
    var calendarInfo: CalendarInfo? = null

    var isSelected : Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance is never equal to a CalenderData.
        if (javaClass != other?.javaClass) return false

        other as CalenderData

        if (id != other.id) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (typeDisplayName != other.typeDisplayName) return false
        if (calendarTypeDescription != other.calendarTypeDescription) return false
        if (durationTime != other.durationTime) return false
        if (durationType != other.durationType) return false
        if (colour != other.colour) return false
        if (isDefault != other.isDefault) return false
        if (daysLeft != other.daysLeft) return false
        if (calandarType != other.calandarType) return false
        if (calandarLink != other.calandarLink) return false
        // ShareMessage declares no equals of its own, so two messages match here only when they
        // are the same instance.
        if (shareMessage != other.shareMessage) return false
        if (calendarInfo != other.calendarInfo) return false

        return true
    }


    /**
     * Folds each field in with the factor 31, and a null field adds 0. For example, id=1 and
     * type=2 give 31*1+2=33, and a null title then gives 31*33+0=1023.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (typeDisplayName?.hashCode() ?: 0)
        // Needs no null check, because this field is non-nullable and defaults to an empty string.
        result = 31 * result + calendarTypeDescription.hashCode()
        result = 31 * result + durationTime
        result = 31 * result + (durationType?.hashCode() ?: 0)
        result = 31 * result + (colour?.hashCode() ?: 0)
        result = 31 * result + isDefault.hashCode()
        result = 31 * result + (daysLeft?.hashCode() ?: 0)
        result = 31 * result + (calandarType?.hashCode() ?: 0)
        result = 31 * result + (calandarLink?.hashCode() ?: 0)
        result = 31 * result + (shareMessage?.hashCode() ?: 0)
        result = 31 * result + (calendarInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CalenderData(id=$id, type=$type, title=$title, description=$description, typeDisplayName=$typeDisplayName, durationTime=$durationTime, durationType=$durationType, colour=$colour, isDefault=$isDefault, isDispatcher=$isDispatcher, daysLeft=$daysLeft, calandarType=$calandarType, calandarLink=$calandarLink, shareMessage=$shareMessage, calendarInfo=$calendarInfo, isSelected=$isSelected)"
    }

    /**
     * Holds the subject and body offered when a calendar is shared. It overrides only toString, so
     * equality is by identity.
     */
    class ShareMessage() {
        @SerializedName("subject")
        var subject: String? = null

        @SerializedName("message")
        var message: String? = null


        override fun toString(): String {
            return "ShareMessage(subject = $subject, message = $message)"
        }
    }
}
