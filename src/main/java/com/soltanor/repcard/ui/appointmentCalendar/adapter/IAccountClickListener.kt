/*
 * Callback contract that reports a clicked account row's position and layout.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import androidx.constraintlayout.widget.ConstraintLayout

interface IAccountClickListener {
    fun onAccountClick(position: Int,view: ConstraintLayout)
}
