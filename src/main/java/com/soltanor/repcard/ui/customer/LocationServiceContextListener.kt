/*
 * When the activity's context becomes available, shows a toast that location service is not
 * enabled and resumes the waiting continuation.
 */
package com.soltanor.repcard.ui.customer

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import kotlinx.coroutines.CancellableContinuation

class LocationServiceContextListener(
    private val co: CancellableContinuation<Unit>,
    private val activity: ContactDetailActivity
) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // runCatching wraps the toast call, so if it throws, the continuation resumes with that
        // failure instead of the exception leaving the listener.
        co.resumeWith(runCatching {
            activity.showToast("Location service not enabled")
        })
    }
}
