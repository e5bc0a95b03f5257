/*
 * When a camera animation finishes, resets the map: runs the filter check, clears all markers and
 * polygons, reloads map data around the camera target and sets the zoom level to 19.
 */
package com.soltanor.repcard.ui.maptool

import com.google.android.gms.maps.GoogleMap

internal class ObserveClearCameraCallback(private val fragment: MapFragment) :
    GoogleMap.CancelableCallback {
    override fun onFinish() {
        kotlin.run {

            fragment.checkForEnableDisableFilter()

            fragment.gMap?.clear()
            fragment.shouldClearMarkers()
            fragment.clearAllPolygonArea()
            fragment.viewModel.getMapDataNew(fragment.gMap?.cameraPosition?.target?.latitude,fragment.gMap?.cameraPosition?.target?.longitude ,fragment.loadingDistance.toString(),true)
            fragment.currentZoomLevel = 19f
        }
    }

    /**
     * Cancelling the animation skips the whole reset.
     */
    override fun onCancel() {

    }

}
