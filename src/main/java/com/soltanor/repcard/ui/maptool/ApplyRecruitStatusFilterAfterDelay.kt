/*
 * Debounced recruit-status search: after two seconds it asks the fragment's view model, on the
 * main thread, for the status list filtered by newText, or for the unfiltered list if newText is
 * empty and an earlier search ran.
 */
package com.soltanor.repcard.ui.maptool

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun applyRecruitStatusFilterAfterDelay(
    fragment: MapFilterDialogFragment,
    newText: CharSequence?
) {
    // Wait for the user to stop typing before searching
    delay(2000)

    withContext(Dispatchers.Main) {
        val searchKey = newText.toString().takeIf { it.isNotEmpty() }
        if (searchKey != null) {
            fragment.showProgressLoader(fragment.selectedPinView)
            // Records that a filtered search ran, so a later empty query reloads the full list.
            fragment.selectedTime = 1
            fragment.viewModel.getRecruitStatusList(-1, searchKey)
        } else if (fragment.selectedTime != 0) {
            fragment.showProgressLoader(fragment.selectedPinView)
            fragment.viewModel.getRecruitStatusList(-1)
        }
    }
}
