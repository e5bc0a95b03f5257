/*
 * Callback for reporting a tapped account row's position and view.
 */
package com.soltanor.repcard.ui.appointmentCalendar.adapter

import android.view.View

interface AccountClickListener {
    fun onAccountClick(position: Int, view: View)
}
