/*
 * Groups appointments under one date string and reformats that date for display by passing it to
 * changeDateFromOneToAnother, each getter using the pattern "EEEE, MMM dd yyyy" plus a shorter
 * output pattern.
 */
package com.soltanor.repcard.network.response.customField

import android.util.Log

import com.soltanor.repcard.network.response.appointment.Appointment
import com.soltanor.repcard.util.changeDateFromOneToAnother

import java.util.ArrayList

data class ContactAppointmentData(
    var appointments: ArrayList<Appointment> = arrayListOf(),
    var date: String
) {


    fun getDay(): String {
        return changeDateFromOneToAnother(date, "EEEE, MMM dd yyyy", "dd")

    }

    fun getWeekOfDay(): String {
        // Logs the raw date at error level on every call.
        Log.e("getWeekOfDay: ", "$date")
        return changeDateFromOneToAnother(date, "EEEE, MMM dd yyyy", "EEE")

    }
    fun getCustomDate(): String {
        return changeDateFromOneToAnother(date, "EEEE, MMM dd yyyy", "EEE, MMM dd, yyyy")
    }
}
