/*
 * Callback for a sync-calendar click, passing the clicked item's position.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

interface SyncCalenderClickListener {
    fun onSyncCalenderClick(position: Int)
}
