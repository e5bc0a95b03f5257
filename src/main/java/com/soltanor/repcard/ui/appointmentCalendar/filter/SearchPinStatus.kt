/*
 * Waits one second for typing to pause, then on the main thread updates searchKey and asks the
 * view model to reload the appointment status filter.
 */
package com.soltanor.repcard.ui.appointmentCalendar.filter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

    suspend fun AppntFilterDialogFragment.searchPinStatus(s: CharSequence?) {
        // Wait for typing to settle before searching
        delay(1000)
        // The fields and the progress loader are touched here, so this work runs on the main
        // thread.
        withContext(Dispatchers.Main) {
            when {
                s.toString().isNotEmpty() -> {
                    searchKey = s.toString()
                    selectedTime = 1
                    showProgressLoader(selectedPinView)
                    viewModel.getAppointmentStatusFilter()
                }
                // When the text is emptied after a search, the filter reloads with a null key.
                selectedTime != 0 -> {
                    searchKey = null
                    showProgressLoader(selectedPinView)
                    viewModel.getAppointmentStatusFilter()
                }
            }
        }
    }
