/*
 * Debounced user search for MapFilterDialogFragment. After two seconds, on the main thread, it
 * resets paging to page 1 and reloads whichever user panel is open: assign users for userSection,
 * location users for companyUserSection. The typed text is the search key.
 */
package com.soltanor.repcard.ui.maptool

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun applyUserFilterAfterDelay(
    fragment: MapFilterDialogFragment,
    newText: CharSequence?
) {
    // Wait for the user to stop typing before searching
    delay(2000)

    withContext(Dispatchers.Main) {
        fragment.mCurrentPage = 1

        // Only the branch for the open panel runs; if no panel has been opened, nothing is
        // requested.
        if (fragment.selectedUserView == fragment.binding.userSection) {
            val searchKey = newText.toString().takeIf { it.isNotEmpty() }
            if (searchKey != null) {
                fragment.showProgressLoader(fragment.selectedUserView)
                fragment.selectedTime = 1
                fragment.viewModel.getMapAssignUsers(fragment.mCurrentPage, searchKey, fragment.requestingFor)
            } else if (fragment.selectedTime != 0) {
                fragment.showProgressLoader(fragment.selectedUserView)
                fragment.viewModel.getMapAssignUsers(fragment.mCurrentPage, null, fragment.requestingFor)
            }
        }

        if (fragment.selectedUserView == fragment.binding.companyUserSection) {
            val searchKey = newText.toString().takeIf { it.isNotEmpty() }
            if (searchKey != null) {
                fragment.showProgressLoader(fragment.selectedUserView)
                fragment.selectedTime = 1
                fragment.viewModel.getMapLocationUsers(fragment.mCurrentPage, searchKey)
            } else if (fragment.selectedTime != 0) {
                fragment.showProgressLoader(fragment.selectedUserView)
                fragment.viewModel.getMapLocationUsers(fragment.mCurrentPage)
            }
        }
    }
}
