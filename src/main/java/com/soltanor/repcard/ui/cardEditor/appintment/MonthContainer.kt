/*
 * Wraps a month header view and binds its card header layout, so that a month binder can reach its
 * views.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

import android.view.View
import com.soltanor.repcard.databinding.CardHeaderBinding
import com.soltanor.repcard.ui.appointmentCalendar.binder.ViewContainer

class MonthContainer(view: View) : ViewContainer(view) {
    val legendLayout = CardHeaderBinding.bind(view)
}
