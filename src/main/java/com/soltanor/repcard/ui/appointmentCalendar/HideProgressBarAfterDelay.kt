/*
 * Suspends two seconds, then hides the progress bar; cancelling the coroutine first leaves it
 * shown.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import kotlinx.coroutines.delay

internal suspend fun CalendarSettingActivity.hideProgressBarAfterDelay() {
    delay(2000)
    hideProgressBar()
}
