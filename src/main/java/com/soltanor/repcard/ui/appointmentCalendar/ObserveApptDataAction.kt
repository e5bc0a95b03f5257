/*
 * Decides what the final appointment screen does once appointment data arrives. The choice depends
 * on whether a contact number or email is stored, whether native calendar keys are pending, and
 * the static reminder held on CalenderBaseActivity.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ObserveApptDataAction(private val fragment: AppointmentFinalScreenFragment) {
    /**
     * Runs on the main thread because the branches show a dialog or finish the activity.
     */
    suspend operator fun invoke() = withContext(Dispatchers.Main) {
        val contactNumber = PreferenceUtil.getCalendarContent("contactNumber", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        val email = PreferenceUtil.getCalendarContent("emailId", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        // Either value being non-empty is enough to take this branch.
        if (contactNumber.isNotEmpty() || email.isNotEmpty()) {
            Utils.showErrorLog(445, fragment.TAG, CalenderBaseActivity.tempReminderModel?.message ?: "tyj")
            // When native calendar keys are pending, updating the request task takes priority over
            // confirming or closing.
            if (CalendarSettingActivity.tempNativeCalendarKeysList.isNotEmpty()) {
                CalenderBaseActivity.tempReminderModel?.result?.let {
                    fragment.updateRequestTask(it)
                }
            } else {
                CalenderBaseActivity.tempReminderModel?.let { reminder ->
                    when (reminder.result?.sendConfirmationToParticipents) {
                        false -> fragment.showSendInfoDialogue()
                        else -> fragment.requireActivity().finish()
                    }
                }
            }
        } else {
            // With no contact details stored and no keys pending, nothing happens.
            if (CalendarSettingActivity.tempNativeCalendarKeysList.isNotEmpty()) {
                CalenderBaseActivity.tempReminderModel?.result?.let {
                    fragment.updateRequestTask(it)
                }
            }
        }
        // Makes the block, and so invoke, return Unit.
        Unit
    }
}
