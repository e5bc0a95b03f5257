/*
 * Models one appointment from a network response so that both Gson (through SerializedName) and
 * Jackson (through the class annotations) can read and write it. Every field is nullable, and only
 * timeZoneObject is read-only. Three helpers build short display labels: getApptName shortens the
 * name, formatLine fits a name, city and state into a small budget, and getApptAddress shortens
 * the customer's city and state. None of the helpers changes the object.
 */
package com.soltanor.repcard.network.response.appointment

import android.util.Log

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.network.response.appointment.customcalendar.SingleTimeZoneDataModel
import com.soltanor.repcard.network.response.appointment.upcoming.AppointmentCloser
import com.soltanor.repcard.network.response.appointment.upcoming.AppointmentStatus
import com.soltanor.repcard.network.response.appointment.upcoming.Calendar
import com.soltanor.repcard.network.response.appointment.upcoming.Customer
import com.soltanor.repcard.network.response.appointment.upcoming.NativeCalendarKey
import com.soltanor.repcard.network.response.appointment.upcoming.NativeCalendarKeyItem
import com.soltanor.repcard.network.response.appointment.upcoming.Setter

import java.util.ArrayList
import java.util.Locale

/**
 * Jackson ignores unknown keys when reading and leaves out null properties when writing. The
 * get:JsonProperty annotations fix Jackson's key for the is-prefixed fields to that exact name.
 * Every field defaults to null except isEnded, which starts as false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Appointment(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("customerId")
    var customerId: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("isDispatcher")
    @get:JsonProperty("isDispatcher")
    var isDispatcher: Boolean? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("scheduleTime")
    var scheduleTime: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("isEnded")
    @get:JsonProperty("isEnded")
    var isEnded: Boolean? = false,
    @SerializedName("isRoundRobin")
    @get:JsonProperty("isRoundRobin")
    var isRoundRobin: Boolean? = null,
    @SerializedName("setter")
    var setter: Setter? = null,
    @SerializedName("closer")
    var closer: AppointmentCloser? = null,
    @SerializedName("customer")
    var customer: Customer? = null,
    @SerializedName("calendar")
    var calendar: Calendar? = null,
    @SerializedName("iosCalendarId")
    var iosCalendarId: String? = null,
    @SerializedName("nativeCalendarKey")
    var nativeCalendarKey: NativeCalendarKey? = null,
    @SerializedName("nativeCalendarKeys")
    var nativeCalendarKeys: ArrayList<NativeCalendarKeyItem?>? = null,
    @SerializedName("remindAt")
    var remindAt: String? = null,
    @SerializedName("endAt")
    var endAt: String? = null,
    @SerializedName("notes")
    var notes: String? = null,
    @SerializedName("appointmentLink")
    var appointmentLink: String? = null,
    @SerializedName("appointmentLocation")
    var appointmentLocation: String? = null,
    @SerializedName("appointmentStatus")
    var appointmentStatus: AppointmentStatus? = null,
    @SerializedName("durationTime")
    var durationTime: Int? = null,
    @SerializedName("isCompleted")
    @get:JsonProperty("isCompleted")
    var isCompleted: Int? = null,
    @SerializedName("canDelete")
    var canDelete: Boolean? = null,
    @SerializedName("canEdit")
    var canEdit: Boolean? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("confirmationStatus")
    var confirmationStatus: String? = null,
    @SerializedName("canEditCloser")
    var canEditCloser: Boolean? = null,
    @SerializedName("timeZoneObject")
    val timeZoneObject: SingleTimeZoneDataModel? = null,
    var parentItemPosition: Int? = null
) {
    // Returns the first space-separated word of name, cut to nine characters plus a dot when it is
    // longer. For example, "Christopher Lee" gives "Christoph.", and a null name gives an empty
    // string.
    fun getApptName() = run {
        Log.e("getApptName: ", "${name?.length}")
        // split always returns at least one element, so index 0 exists even for an empty name.
        val name = (this.name ?: "").split(" ")[0]
        if (name.length > 9) name.substring(0, 9) + "." else name
    }

    // Builds "Name-City,ST" from its arguments alone, within a budget of 22. The name starts
    // capped at 10 and the city at 6, and a fixed 7 is added to their trimmed lengths.
    fun formatLine(name: String, city: String, state: String): String {
        val twoDigitState = if (state.isNotEmpty()) state.take(2) else ""

        val maxTotal = 22
        var lengthFirstName = 10
        var lengthCity = 6
        var firstNameLength =
            Math.min(name.trim().length, lengthFirstName)
        var cityLength = Math.min(city.trim().length, lengthCity)
        val totalUsed = firstNameLength + cityLength + 7
        // Leftover budget goes to only one part: the city if its raw length exceeds 6, otherwise
        // the name if it exceeds 10. For example, "Bo" and "San Francisco" give 2+6+7=15, so the
        // leftover 7 raises the city limit to 13 and the whole city is kept.
        if (totalUsed < maxTotal) {
            val remaining = maxTotal - totalUsed
            if (city.length > lengthCity) {
                // Expand city
                lengthCity += remaining
                val extraCity = Math.min(city.length, lengthCity)
                cityLength = extraCity
            } else if (name.length > lengthFirstName) {
                // Expand name
                lengthFirstName += remaining
                val extraName = Math.min(name.length, lengthFirstName)
                firstNameLength = extraName
            }
        }

        // A dot is added when the raw length exceeds the final limit. For example, "Alexander",
        // "San Francisco" and "ca" use 9+6+7=22, get no expansion, and give "Alexander-San
        // Fr.,CA".
        val truncatedFirstName =
            name.trim().take(firstNameLength) + if (name.length > lengthFirstName) "." else ""
        val truncatedCity = city.trim().take(cityLength) + if (city.length > lengthCity) "." else ""

        // A blank name gives a blank result, even when city or state is set.
        return when {
            truncatedFirstName.trim().isNotEmpty() && truncatedCity.trim().isNotEmpty() && state.trim().isNotEmpty() -> "${truncatedFirstName.trim()}-${truncatedCity.trim()},${twoDigitState.trim().uppercase()}"
            truncatedFirstName.trim().isNotEmpty() && truncatedCity.trim().isNotEmpty() -> "${truncatedFirstName.trim()}-${truncatedCity.trim()}"
            truncatedFirstName.trim().isNotEmpty() && twoDigitState.trim().isNotEmpty() -> "${truncatedFirstName.trim()}-${twoDigitState.trim().uppercase()}"
            else -> truncatedFirstName.trim()
        }

    }

    // A city longer than six characters becomes its first six plus a dot, and a non-empty state
    // adds a comma and its first two letters. For example, "Sacramento" and "ca" give
    // "Sacram.,CA", and no city with "ca" gives ",CA".
    fun getApptAddress(): String {

        var address = if (!customer?.city.isNullOrEmpty()) customer?.city ?: "" else ""
        if (address.isNotEmpty() && address.count() > 6) {
            address = "${address.substring(0, 6)}."
        }
        customer?.let {
            if (it.state?.isNotEmpty() == true) {
                val state = it.state?.substring(0, 2)
                // Locale.ROOT keeps the uppercasing independent of the device language.
                address += ",${state?.uppercase(Locale.ROOT)}"
            }
        }
        return address ?: ""
    }
}
