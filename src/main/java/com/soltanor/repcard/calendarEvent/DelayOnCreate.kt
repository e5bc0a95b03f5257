/*
 * Suspends the caller for 200 ms on the main dispatcher, then returns.
 */
package com.soltanor.repcard.calendarEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun delayOnCreate() {
    withContext(Dispatchers.Main) {
        delay(200)
    }
}
