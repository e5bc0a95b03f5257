package com.soltanor.repcard.ui.appointmentCalendar

/**
 * Enables or disables the next button once a time slot (at itemPosition) is picked.
 */
interface DefaultCalUiActivate {
    fun buttonActivate(isActivate: Boolean, itemPosition: Int?)
}
