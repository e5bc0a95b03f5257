package com.soltanor.repcard.ui.maptool

import com.soltanor.repcard.network.response.recruitstatus.Status

/**
 * No-op observer for recruiter status changes.
 */
object ObserveRecruiterStatus : (ArrayList<Status>) -> Unit {
    /**
     * The list is ignored, so any input, including an empty list, has no effect.
     */
    override fun invoke(list: ArrayList<Status>) {
    }
}
