package com.soltanor.repcard.ui.maptool

import com.google.android.gms.maps.GoogleMap

/**
 * Sets needsMapCall once the camera animation finishes, without reclustering; cancellation does
 * nothing.
 */
internal class MarkerClickCallback(private val fragment: MapFragment) : GoogleMap.CancelableCallback {
    override fun onFinish() {
        fragment.needsMapCall = true
    }

    override fun onCancel() { }
}
