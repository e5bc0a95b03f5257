/*
 * Resets apiCallCount to zero and clears hidePopUp, waits 100 milliseconds, then starts the TV
 * folder activity from the fragment.
 */
package com.soltanor.repcard.ui.dashboard

import android.content.Intent
import com.soltanor.repcard.ui.training.TVFolderActivity
import kotlinx.coroutines.delay

suspend fun DashboardFragment.openTvFolder() {
        apiCallCount = 0
        hidePopUp = false
        delay(100)
        val i = Intent(requireActivity(), TVFolderActivity::class.java)
        startActivity(i)
    }
