/*
 * Resets the fragment's apiCallCount and hidePopUp, suspends for 100 ms, then starts the training
 * folder activity from the fragment's host activity.
 */
package com.soltanor.repcard.ui.dashboard

import android.content.Intent
import com.soltanor.repcard.ui.training.TVFolderActivity
import kotlinx.coroutines.delay

suspend fun openTrainingLibrary(fragment: DashboardFragment) {
    fragment.apiCallCount = 0
    fragment.hidePopUp = false
    delay(100)
    val intent = Intent(fragment.requireActivity(), TVFolderActivity::class.java)
    fragment.startActivity(intent)
}
