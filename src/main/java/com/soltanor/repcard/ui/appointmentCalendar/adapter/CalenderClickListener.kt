/*
 * Callback for a calendar item tap, given its position and image view.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import androidx.appcompat.widget.AppCompatImageView

interface CalenderClickListener {
    fun onCalenderClick(position: Int,view:AppCompatImageView)
}
