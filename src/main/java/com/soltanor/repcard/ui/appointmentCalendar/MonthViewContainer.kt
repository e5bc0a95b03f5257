/*
 * Wraps a month header view in CardHeaderBinding, exposed as legendLayout for the binder.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.view.View
import com.soltanor.repcard.databinding.CardHeaderBinding
import com.soltanor.repcard.ui.appointmentCalendar.binder.ViewContainer

class MonthViewContainer(view: View) : ViewContainer(view) {
    val legendLayout = CardHeaderBinding.bind(view)
}
