/*
 * A no-argument callback object whose invocation does nothing at all.
 */
package com.soltanor.repcard.ui.appointmentCalendar

internal object MakeOutlookRequestCallback : () -> Unit {
    override fun invoke() {
    }
}
