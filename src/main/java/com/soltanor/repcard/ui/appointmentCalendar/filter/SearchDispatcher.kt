/*
 * After a one-second pause, runs a text search on the main thread. It stores the query in
 * searchKey, shows the loader on selectedPinView, then calls callDispatcher.
 */
package com.soltanor.repcard.ui.appointmentCalendar.filter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun  AppntFilterDialogFragment.searchDispatcher(s:CharSequence?){
    // Wait for typing to settle before searching
    delay(1000)
    withContext(Dispatchers.Main) {
        when {
            s.toString().isNotEmpty() -> {
                searchKey = s.toString()
                selectedTime = 1
                showProgressLoader(selectedPinView)
                callDispatcher()
            }
            // Empty text clears searchKey and reloads only when selectedTime is nonzero, for
            // example 1 after an earlier search.
            selectedTime != 0 -> {
                searchKey = null
                showProgressLoader(selectedPinView)
                callDispatcher()
            }
        }
    }
}
