package com.soltanor.repcard.ui.appointmentCalendar

import android.content.Context
import com.soltanor.repcard.util.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The next reminder steps of an appointment: its id and the texts of the first and second step.
 */
data class NextSteps(
    val appointmentId: String?,
    val firstStep: String,
    val secondStep: String,
)

/**
 * An appointment's reminder steps as makeReminder reads them: the steps in order and the
 * reminder whose time zone they are shown in.
 */
data class MainReminderModel(
    val reminders: List<ReminderStep>? = null,
    val reminder: ReminderStep? = null,
)

/**
 * One reminder step: its appointment, when it fires ("yyyy-MM-dd HH:mm:ss", UTC) and its zone.
 */
data class ReminderStep(
    val appointmentId: String? = null,
    val dateTime: String? = null,
    val timezone: String? = null,
)

/**
 * A UTC "yyyy-MM-dd HH:mm:ss" time shown as "MMM dd, hh:mm a" in timezone (the device's zone when
 * null); an unreadable time gives "".
 */
fun Utils.displayFormat(context: Context, dateTime: String?, timezone: String?): String {
    if (dateTime.isNullOrEmpty()) return ""
    return try {
        val input = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        input.timeZone = TimeZone.getTimeZone("UTC")
        val output = SimpleDateFormat("MMM dd, hh:mm a", context.resources.configuration.locales[0])
        output.timeZone = timezone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
        input.parse(dateTime)?.let { output.format(it) } ?: ""
    } catch (e: ParseException) {
        ""
    }
}
