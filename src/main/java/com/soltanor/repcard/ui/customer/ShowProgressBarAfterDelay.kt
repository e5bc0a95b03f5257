/*
 * Suspends for 200 ms, then calls the activity's showProgressBar.
 */
package com.soltanor.repcard.ui.customer

import kotlinx.coroutines.delay

suspend fun ContactDetailActivity.showProgressBarAfterDelay() {
    delay(200)
    showProgressBar()
}
