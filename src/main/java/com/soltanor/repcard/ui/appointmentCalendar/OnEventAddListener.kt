package com.soltanor.repcard.ui.appointmentCalendar

/**
 * Result of adding an event to a device calendar: the new event id, or why it failed.
 */
interface OnEventAddListener {
    fun onEventSuccessAdded(result: Int)

    fun onEventAddFailure(message: String)
}
