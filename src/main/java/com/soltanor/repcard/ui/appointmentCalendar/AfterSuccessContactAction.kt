/*
 * Runs after an appointment is saved and hands follow-up messaging to the fragment. It reads the
 * stored contact number and email from the calendar preferences, waits briefly, then passes them
 * on together with the reminder's subject and body and the fragment's email and text choices.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.util.Log

import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.util.PreferenceUtil

import kotlinx.coroutines.delay

class AfterSuccessContactAction(
    private val fragment: AppointmentFinalScreenFragment,
    private val model: ReminderModel?
) {
    suspend operator fun invoke() {
        val contactNumber = PreferenceUtil.getCalendarContent("contactNumber", PreferenceUtil.OBJECT_TYPE_STRING) as String
        val email = PreferenceUtil.getCalendarContent("emailId", PreferenceUtil.OBJECT_TYPE_STRING) as String
        Log.e("afterSuccess: ","at line 959")
        delay(400L)
        // A null reminder model sends an empty subject and body. A null isEmail or isText flag
        // counts as false, so that channel is not chosen.
        fragment.actionPerformAfterAppointments(
            model?.emailSubject ?: "",
            model?.messageBody ?: "",
            fragment.isEmail ?: false,
            fragment.isText ?: false,
            contactNumber,
            email
        )
    }
}
