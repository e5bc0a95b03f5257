package com.soltanor.repcard.ui.appointmentCalendar.binder

import android.view.View

/**
 * Holds the view of one calendar cell (day, header or footer) between binds.
 */
open class ViewContainer(val view: View)
