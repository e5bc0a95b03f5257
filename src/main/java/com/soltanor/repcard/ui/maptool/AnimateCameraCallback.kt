/*
 * Makes the map container visible again when a camera animation ends, and reclusters the
 * fragment's markers only if the animation finished rather than being cancelled.
 */
package com.soltanor.repcard.ui.maptool

import android.view.View
import com.google.android.gms.maps.GoogleMap

class AnimateCameraCallback(private val fragment: MapFragment) : GoogleMap.CancelableCallback {
        override fun onFinish() {
            fragment.binding.customerMapView.mapParent.visibility = View.VISIBLE
            fragment.clusterManager.cluster()
        }

        override fun onCancel() {
            fragment.binding.customerMapView.mapParent.visibility = View.VISIBLE
        }
    }
