/*
 * Runs a user search two seconds after the text changes, then reloads page 1 of the open user
 * panel on the main thread. Non-empty text searches by that text and sets selectedTime to 1. Empty
 * text reloads the full list only if a search ran since the panel opened.
 */
package com.soltanor.repcard.ui.customer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ContactFilterDialogFragment.searchMapUsersDelayed(
    text: CharSequence?
) {
    // Give the user time to finish typing before searching
    delay(2000)
    withContext(Dispatchers.Main) {
        // Each search restarts paging, because the observers clear their list only on page 1.
        mCurrentPage = 1
        if (selectedUserView == binding.userSection) {
            if (text.toString().isNotEmpty()) {
                showProgressLoader(selectedUserView)
                selectedTime = 1
                viewModel.getMapAssignUsers(mCurrentPage, text.toString(), requestingFor)
            } else if (selectedTime != 0) {
                showProgressLoader(selectedUserView)
                viewModel.getMapAssignUsers(mCurrentPage, null, requestingFor)
            }
        }
        if (selectedUserView == binding.companyUserSection) {
            if (text.toString().isNotEmpty()) {
                showProgressLoader(selectedUserView)
                selectedTime = 1
                viewModel.getMapLocationUsers(mCurrentPage, text.toString())
            } else if (selectedTime != 0) {
                showProgressLoader(selectedUserView)
                viewModel.getMapLocationUsers(mCurrentPage)
            }
        }
    }
}
