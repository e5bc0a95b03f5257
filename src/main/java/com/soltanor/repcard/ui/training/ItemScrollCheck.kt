/*
 * Waits one second, then loads the next item page if scrollTopItem is clear, no load is running
 * and item pages remain.
 */
package com.soltanor.repcard.ui.training

import android.util.Log
import kotlinx.coroutines.delay

suspend fun itemScrollCheck(activity: TVFolderActivity){

    delay(1000L)
    if (!activity.scrollTopItem) {
        Log.d("checkLogScroll", "inside scrollTopItem ${activity.scrollTopItem} ")
        // With currentItemPage 1 and totalItemPages 2 it advances to page 2; at 2 of 2 nothing
        // loads.
        if (!activity.isLoading && activity.currentItemPage < (((activity.totalItemPages))))
        {
            activity.isLoading = true
            activity.scrollTopItem = true
            activity.currentItemPage++
            Log.d("checkLogScroll", "inside scroll condition ")
            activity.showProgressBar()
            activity.callItemsApi()
        }
    }


}
