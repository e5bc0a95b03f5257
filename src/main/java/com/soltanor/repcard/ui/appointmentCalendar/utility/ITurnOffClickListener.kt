/*
 * Two no-argument callbacks, one for cancel and one for turn-off clicks.
 */
package com.soltanor.repcard.ui.appointmentCalendar.utility

interface ITurnOffClickListener {
    fun onCancelClick()
    fun onTurnOffClick()
}
