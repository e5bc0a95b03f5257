/*
 * Models the full detail of one calendar, including its setter, closer and dispatcher lists of
 * AppointmentSetter. Gson maps the keys through @SerializedName, and unknown keys are ignored
 * under Jackson.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.network.request.auth.AppointmentSetter

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class CalenderDetail{

    @SerializedName("id")
    var id: Int = 0

    /**
     * Nullable here, unlike the Int in CalenderData, so a missing key stays null instead of
     * becoming 0.
     */
    @SerializedName("type")
    var type: Int? = null

    @SerializedName("title")
    var title: String? = null

    /**
     * The JSON key "description" lands in calendarDescription.
     */
    @SerializedName("description")
    var calendarDescription: String? = null

    @SerializedName("typeDisplayName")
    var typeDisplayName: String? = null

    @SerializedName("durationTime")
    var durationTime: Int = 0

    @SerializedName("durationType")
    var durationType: String? = null

    @SerializedName("colour")
    var colour: String? = null
    @SerializedName("timezone")
    var timezone: String? = null

    /**
     * Each list stays null when the key is absent. It is not an empty list, so callers must handle
     * null.
     */
    @SerializedName("setters")
    var setters: ArrayList<AppointmentSetter>? = null

    @SerializedName("closers")
    var closers: ArrayList<AppointmentSetter>? = null

    @SerializedName("dispatchers")
    var dispatchers: ArrayList<AppointmentSetter>? = null




    /**
     * Prints only part of the state: type, colour, timezone and dispatchers are not included.
     */
    override fun toString(): String {
        return "CalenderDetail(id=$id, title=$title, calendarDescription=$calendarDescription, typeDisplayName=$typeDisplayName, durationTime=$durationTime, durationType=$durationType, setters=$setters, closers=$closers)"
    }


    /**
     * Overrides only toString, so two instances are equal only when they are the same object.
     */
    class ShareMessage(){
        @SerializedName("subject")
        var subject: String? = null

        @SerializedName("message")
        var message: String? = null


        override fun toString(): String {
            return "ShareMessage(subject = $subject, message = $message)"
        }
    }
}
