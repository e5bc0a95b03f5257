/*
 * Callback for an appointment row click, reporting its ids, row position and whether deletion is
 * allowed.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import android.view.View

interface AppointmentItemClickListener {

    fun onClick(appointmentid: Int, viewID: Int, view: View, parentItemId: Int,appointmentItemPosition: Int,canDelete:Boolean,date :String = "")
}
