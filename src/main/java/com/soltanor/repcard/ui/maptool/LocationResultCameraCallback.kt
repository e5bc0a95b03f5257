/*
 * Camera animation callback: when the animation finishes it reclusters markers and, unless the map
 * is already loading, records the camera target and requests map data and the assigned area there;
 * cancelling does nothing.
 */
package com.soltanor.repcard.ui.maptool

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.soltanor.repcard.util.PreferenceUtil

internal class LocationResultCameraCallback(private val fragment: MapFragment) :
    GoogleMap.CancelableCallback {
    override fun onFinish() {
        kotlin.run {
            fragment.clusterManager.cluster()
            // Both requests are skipped while loading is true, and a null loading value throws
            // through !!.
            if (!fragment.viewModel.get_maploading().value!!) {
                // Without a map or camera target, previousLatLng falls back to 0,0.
                fragment. previousLatLng = fragment.gMap?.cameraPosition?.target ?: LatLng(0.0, 0.0)
                fragment.viewModel.getMapDataNew(
                    fragment.gMap?.cameraPosition?.target?.latitude,
                    fragment.gMap?.cameraPosition?.target?.longitude,
                    fragment.loadingDistance.toString(),
                    false
                )
                fragment.viewModel.getAssignedArea(
                    fragment.gMap?.cameraPosition?.target?.latitude,
                    fragment.gMap?.cameraPosition?.target?.longitude,
                    PreferenceUtil.getUser().id,
                    showLoader = false
                )
            }
        }
    }

    override fun onCancel() {

    }

}
