/*
 * Callback for a click on an appointment item's view; callers may omit date, which defaults to an
 * empty string.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

import android.view.View

interface AppointmentItemClickListener {

    fun onClick(
        appointmentid: Int,
        viewID: Int,
        view: View,
        parentItemId: Int,
        appointmentItemPosition: Int,
        canDelete: Boolean,
        date: String = ""
    )
}
