/*
 * A file-private callback that takes a nullable Boolean; invoking it does nothing.
 */
package com.soltanor.repcard.ui.appointmentCalendar

private object ObserveSuccessCallback : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {

    }
}
