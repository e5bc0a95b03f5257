/*
 * Loads the next appointment page after a one-second pause on the main thread, but only when the
 * list is not at its top.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun AppointmentListActivity.pagingScrollList(){
    withContext(Dispatchers.Main){
        delay(1000)
        mVisibleItemCount = linearLayoutManager.childCount
        mTotalItemCount = linearLayoutManager.itemCount

        if (!scrollTop) {
            Log.d("checkLogScroll", "inside currentPage<totalPages ")

            // isLoading stops overlapping requests, and currentPage never goes past totalPages.
            if (!isLoading && currentPage < totalPages) {
                currentPage += 1

                Log.d("checkLogScroll", "inside scroll condition ")

                showProgressBar()
                isLoading = true
                launchGetAppointmentList(searchValue)

            }
        }
    }
}
