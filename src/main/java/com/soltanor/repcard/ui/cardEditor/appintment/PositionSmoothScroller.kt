/*
 * Smooth scroller that lines the target item up with the top edge of the list when scrolling
 * vertically.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

import androidx.recyclerview.widget.LinearSmoothScroller

class PositionSmoothScroller(activity: AppointmentListActivity) : LinearSmoothScroller(activity) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

}
