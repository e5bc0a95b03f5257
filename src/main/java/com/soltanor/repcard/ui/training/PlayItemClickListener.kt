/*
 * Callback for a tapped playable item, reporting its id, view and position.
 */
package com.soltanor.repcard.ui.training

import android.view.View

interface PlayItemClickListener {
    fun onItemClick(appointmentid: Int, viewID: Int, view: View, appointmentItemPosition: Int)

}
