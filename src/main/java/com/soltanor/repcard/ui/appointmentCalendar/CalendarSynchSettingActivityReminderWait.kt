/*
 * Waits two seconds, then hides the progress bar only if the reminder loader value is false; null
 * leaves it shown.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import kotlinx.coroutines.delay

suspend fun CalendarSynchSettingActivity.hideProgressBarAfterReminderLoad() {
    delay(2000)
    if (viewModel.apiReminderLoaderObservable.value == false) {
        hideProgressBar()
    }
}
