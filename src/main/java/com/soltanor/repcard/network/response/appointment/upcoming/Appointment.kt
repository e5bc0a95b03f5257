/*
 * Holds one appointment record that nests Calendar, AppointmentCloser, Customer, NativeCalendarKey
 * and Setter objects beside plain strings, numbers and flags.
 */
package com.soltanor.repcard.network.response.appointment.upcoming

data class Appointment(
    val address: String,
    val appointmentLink: String,
    val appointmentLocation: String,
    val appointmentStatus: String,
    val calendar: Calendar,
    val closer: AppointmentCloser,
    val customer: Customer,
    val customerId: Int,
    val date: String,
    val durationTime: Int,
    val endAt: String,
    val id: Int,
    val iosCalendarId: String,
    val isCompleted: Int,
    val isEnded: Boolean,
    val name: String,
    val nativeCalendarKey: NativeCalendarKey,
    val notes: String,
    val remindAt: String,
    val scheduleTime: String,
    val setter: Setter,
    val title: String,
    val type: String
)
