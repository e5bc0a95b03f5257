/*
 * Waits one second, then on the main thread sets each provider's first-time check flag when its
 * prior status equals its current status.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun CalendarSettingActivity.checkStatusChanges(priorGoogleStatus: Ref.ObjectRef<Boolean?>, currentGoogleStatus: Ref.BooleanRef, priorOutlookStatus: Ref.ObjectRef<Boolean?>, currentOutlookStatus: Ref.BooleanRef) {
    delay(1000)
    withContext(Dispatchers.Main) {
        // A null prior status never equals the current Boolean, so the flag stays unset.
        if (priorGoogleStatus.element == currentGoogleStatus.element) {
            viewModel.firstTimeGoogleCheckObservable.value = true
        }
        if (priorOutlookStatus.element == currentOutlookStatus.element) {
            viewModel.firstTimeOutlookCheckObservable.value = true
        }
    }
}
