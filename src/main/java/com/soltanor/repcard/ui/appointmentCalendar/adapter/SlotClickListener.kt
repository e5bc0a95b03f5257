/*
 * Callback for a slot click, passing a single integer value.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

interface SlotClickListener {
    fun onSlotClick(mValue: Int)
}
