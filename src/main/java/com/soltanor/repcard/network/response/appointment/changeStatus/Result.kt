/*
 * Holds one appointment as an immutable value, combining the status type from the
 * upcoming-appointments package with this package's calendar, customer and setter types.
 */
package com.soltanor.repcard.network.response.appointment.changeStatus

import com.soltanor.repcard.network.response.appointment.upcoming.AppointmentStatus

/**
 * closer and nativeCalendarKey are typed Any, so their runtime type must be checked before use;
 * isCompleted is an Int, unlike the Boolean isEnded.
 */
data class Result(
    val address: String,
    val appointmentLink: String,
    val appointmentLocation: String,
    val appointmentStatus: AppointmentStatus,
    val calendar: Calendar,
    val closer: Any,
    val customer: Customer,
    val customerId: Int,
    val date: String,
    val durationTime: Int,
    val endAt: String,
    val id: Int,
    val isCompleted: Int,
    val isEnded: Boolean,
    val name: String,
    val nativeCalendarKey: Any,
    val notes: String,
    val remindAt: String,
    val scheduleTime: String,
    val setter: Setter,
    val title: String,
    val type: String
)
