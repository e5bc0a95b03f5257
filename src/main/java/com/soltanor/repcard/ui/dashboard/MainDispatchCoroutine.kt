/*
 * Switches to the main dispatcher, waits 200 ms, and stores the notification flag and the intent's
 * customer id in preferences. The id is 0 when the extra is absent. The contacts listing opens
 * only after both values are saved.
 */
package com.soltanor.repcard.ui.dashboard

import android.content.Intent
import android.util.Log
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.util.PreferenceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Stores the notification's customer id on the main thread and opens the contacts listing.
 */
class MainDispatchCoroutine internal constructor(
    private val intent: Intent,
    private val dashboard: DashboardActivity
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
        delay(200)
        PreferenceUtil.saveBoolean(Constants.IS_FROM_NOTIFICATION, true)
        Log.d("jordan","839")
        PreferenceUtil.saveInt(Constants.NOTIFICATION_CUST_ID, intent.getIntExtra(Constants.CUSTOMER_ID, 0))
        dashboard.openContactsListing()
    }

    }
}
