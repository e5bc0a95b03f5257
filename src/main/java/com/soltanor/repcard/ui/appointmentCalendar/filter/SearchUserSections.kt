/*
 * Waits one second for typing to pause, then on the main thread resets paging and reloads the
 * selected section. The user section reloads through callSetter and the company user section
 * through callCloser, with searchKey holding the query, or null when cleared.
 */
package com.soltanor.repcard.ui.appointmentCalendar.filter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun AppntFilterDialogFragment.searchUserSections(s: CharSequence?) {
    // Wait for typing to settle before searching
    delay(1000)
    withContext(Dispatchers.Main) {
        // Paging restarts at page 1 for every query, even when no reload follows.
        mCurrentPage = 1
        // If selectedUserView matches neither section, nothing is reloaded.
        if (selectedUserView == binding.userSection) {
            when {
                s.toString().isNotEmpty() -> {
                    searchKey = s.toString()
                    selectedTime = 1
                    showProgressLoader(selectedUserView)
                    callSetter()
                }
                // Cleared text reloads without a key only if selectedTime is nonzero.
                selectedTime != 0 -> {
                    searchKey = null
                    showProgressLoader(selectedUserView)
                    callSetter()
                }
            }
        }
        if (selectedUserView == binding.companyUserSection) {
            when {
                s.toString().isNotEmpty() -> {
                    searchKey = s.toString()
                    selectedTime = 1
                    showProgressLoader(selectedUserView)
                    callCloser()
                }
                selectedTime != 0 -> {
                    searchKey = null
                    showProgressLoader(selectedUserView)
                    callCloser()
                }
            }
        }
    }
}
