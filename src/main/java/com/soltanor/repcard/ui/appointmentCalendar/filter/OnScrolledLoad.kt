package com.soltanor.repcard.ui.appointmentCalendar.filter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks for the next page of the open picker once its list has reached the bottom (scrollTop
 * false) and no page is loading. section: 0 closer, 1 setter, 2 dispatcher, 3 calendar.
 */
suspend fun onScrolledLoad(fragment: AppntFilterDialogFragment, section: Int) {
    withContext(Dispatchers.Main) {
        fragment.apply {
            if (isLoading || scrollTop) return@apply
            if (section == 3) {
                if (currentPage < totalPages) {
                    isLoading = true
                    getCalendarTypesList(currentPage + 1)
                }
                return@apply
            }
            val page = mCurrentPage ?: 1
            if (page < mTotalPagesAvailable) {
                isLoading = true
                mCurrentPage = page + 1
                showProgressLoader(selectedUserView)
                when (section) {
                    0 -> callCloser()
                    1 -> callSetter()
                    2 -> callDispatcher()
                }
            }
        }
    }
}
