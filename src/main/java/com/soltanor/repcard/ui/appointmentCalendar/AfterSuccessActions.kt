/*
 * Reads the stored contact number and email, waits 400 ms, then calls
 * actionPerformAfterAppointments. It passes the reminder's subject and body, empty when missing,
 * and the fragment's email and text flags, false when null.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.util.Log
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.util.PreferenceUtil
import kotlinx.coroutines.delay

internal suspend fun AppointmentFinalScreenFragment.sendAfterAppointmentActions(responseReminderModel: ReminderModel?) {
    // The as String casts throw if the lookup returns null or a non-String.
    val contactNumber =
        PreferenceUtil.getCalendarContent("contactNumber", PreferenceUtil.OBJECT_TYPE_STRING) as String
    val emailID = PreferenceUtil.getCalendarContent("emailId", PreferenceUtil.OBJECT_TYPE_STRING) as String
    delay(400)
    Log.e("afterSuccess: ", "at line 912")
    actionPerformAfterAppointments(
        responseReminderModel?.emailSubject ?: "",
        responseReminderModel?.messageBody ?: "",
        isEmail ?: false,
        isText ?: false, contactNumber,
        emailID
    )
}
