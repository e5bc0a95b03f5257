/*
 * Behaves like the first cluster-click callback: a finished camera animation reclusters and sets
 * needsMapCall, and cancellation does nothing.
 */
package com.soltanor.repcard.ui.maptool

import com.google.android.gms.maps.GoogleMap

internal class ClusterClickSecondCallback(private val fragment: MapFragment) : GoogleMap.CancelableCallback {
    override fun onFinish() {
        fragment.clusterManager.cluster()
        fragment.needsMapCall = true
    }

    override fun onCancel() { }
}
