package com.soltanor.repcard.gamification.bottomSheet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits 500 ms on the main dispatcher, then requests the next page only if nothing is loading and
 * pages remain.
 */
suspend fun AddNewProductBottomSheetFragment.loadNextPageAfterDelay() {
    // Wait briefly before loading the next page
    withContext(Dispatchers.Main) {
        delay(500)
        // Check if a load operation is not already in progress
        if (!scrollTop && !isLoading) {

            // Once currentPage reaches totalPages, no request is made and the bottom loader stays
            // hidden.
            if (viewModel.currentPage < viewModel.totalPages) {
                // Increment the page for the next API call
                viewModel.currentPage++

                isLoading = true
                showBottomLoader(true)

                viewModel.getPrizeProductList(false, productSelectedId)

            }
        }
    }
}
