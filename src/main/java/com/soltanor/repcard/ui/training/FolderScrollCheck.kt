/*
 * Waits one second, then loads the next folder page if scrollTop is clear, no load is running and
 * pages remain.
 */
package com.soltanor.repcard.ui.training

import android.util.Log
import kotlinx.coroutines.delay

suspend fun folderScrollCheck(activity: TVFolderActivity){

    delay(1000L)
    if (!activity.scrollTop) {
        Log.d("checkLogScroll", "inside scrollTop ${activity.scrollTop} ")
        if (!activity.isLoading && activity.currentPage < (((activity.totalPages))))
        {
            // The flags are set before the call, so a repeat check finds isLoading true and skips;
            // with currentPage 3 and totalPages 3 nothing loads.
            activity.isLoading = true
            activity.scrollTop = true
            activity.currentPage++
            Log.d("checkLogScroll", "inside scroll condition ")
            activity.showProgressBar()
            activity.callFoldersApi()
        }
    }


}
