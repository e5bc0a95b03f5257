/*
 * Callbacks for a dialog's confirm and close actions, both receiving T.
 */
package com.soltanor.repcard.ui.appointmentCalendar.utility

interface IActionListener<T> {
    fun onDialogConfirmAction(mData: T)
    fun onDialogCloseAction(mData: T)
}
