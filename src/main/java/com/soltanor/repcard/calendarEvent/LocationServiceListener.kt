/*
 * When the activity gets a context, shows a toast saying location service is off and resumes the
 * waiting coroutine.
 */
package com.soltanor.repcard.calendarEvent

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import kotlinx.coroutines.CancellableContinuation

internal class LocationServiceListener(
    private val continuation: CancellableContinuation<Unit>,
    private val event: CalendarEvent
) :
    OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // If showToast throws, the coroutine is resumed with that exception.
        continuation.resumeWith(
            kotlin.runCatching {
                event.showToast("Location service not enabled")
            }
        )
    }
}
