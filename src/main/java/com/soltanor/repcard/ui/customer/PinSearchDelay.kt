/*
 * Waits two seconds, then on the main thread reloads the status list filtered by the text. With
 * empty text it reloads unfiltered only when a search ran since the panel opened.
 */
package com.soltanor.repcard.ui.customer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ContactFilterDialogFragment.searchPinsDelayed(
    text: CharSequence?
) {
    // Give the user time to finish typing before searching
    delay(2000)
    withContext(Dispatchers.Main) {
        if (text.toString().isNotEmpty()) {
            showProgressLoader(selectedPinView)
            selectedTime = 1
            viewModel.getRecruitStatusList(-1, text.toString())
        } else if (selectedTime != 0) {
            showProgressLoader(selectedPinView)
            viewModel.getRecruitStatusList(-1)
        }
    }
}
