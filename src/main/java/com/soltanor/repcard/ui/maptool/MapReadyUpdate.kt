/*
 * Waits half a second, then, on the main thread, refreshes the map's scale bar and decides from
 * the width of the visible region whether to request map data and assigned areas through the
 * fragment's view model. gotFirstLoad selects between two branches, and loadingDistance,
 * previousLatLng, currentZoomLevel and isZoomChanged carry values from one call to the next.
 * Widths under 200 meters request data with the last argument true; wider views pass false, and
 * some paths also request the current user's assigned areas.
 */
package com.soltanor.repcard.ui.maptool

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun MapFragment.mapReadyUpdate(gMap: GoogleMap?) {
    // The delay runs before any map state is read, so camera and projection values are taken half
    // a second after the call.
    delay(500)
    withContext(Dispatchers.Main) {

        // Skipped when the map or its camera is null, but the scale view is still made visible
        // below.
        gMap?.cameraPosition?.let {
            binding.customerMapView.scaleView.update(
                it.zoom,
                it.target.latitude
            )
        }

        binding.customerMapView.scaleView.visibility = View.VISIBLE
        if (gotFirstLoad) {
            // Width of the visible region, measured along its far edge
            val visibleRegion = gMap?.projection?.visibleRegion
            // SphericalUtil returns meters as a Double; toInt truncates, so 1234.9 becomes 1234.
            val distanceInMeters = SphericalUtil.computeDistanceBetween(
                visibleRegion?.farLeft,
                visibleRegion?.farRight
            ).toInt()
            Utils.showDebugLog(
                848,
                "checkLogMMMMD",
                "distance is $distanceInMeters"
            )
            // loadingDistance takes the fresh width on both paths; isZoomChanged is only ever set
            // to true in this function, never cleared.
            if (distanceInMeters <= MY_MAX_ZOOM) {
                isZoomChanged = true
                loadingDistance = distanceInMeters
            } else {
                loadingDistance = distanceInMeters
            }
            // Re-clusters only when the zoom differs from the one stored last time; the next line
            // stores the new zoom, or keeps the old one if the camera is unavailable.
            if (shouldShowClusters && currentZoomLevel != gMap?.cameraPosition?.zoom) {
                clusterManager.cluster()
            }
            currentZoomLevel = gMap?.cameraPosition?.zoom ?: currentZoomLevel

            if (distanceInMeters < 200) {
                // The view model's loading value must be non-null here, or the !! throws.
                if (!viewModel._maploading.value!! || gotFirstLoad) {
                    previousLatLng = gMap?.cameraPosition?.target ?: LatLng(0.0, 0.0)

                    viewModel.getMapDataNew(
                        gMap?.cameraPosition?.target?.latitude,
                        gMap?.cameraPosition?.target?.longitude,
                        distanceInMeters.toString(),
                        true
                    )
                }
            } else if (distanceInMeters < MY_MAX_ZOOM) {
                // On first use the reference point is seeded with the current target, so the
                // measured movement starts at zero meters.
                if (previousLatLng == null) {
                    previousLatLng = gMap?.cameraPosition?.target ?: LatLng(0.0, 0.0)

                }
                val latLngPrevious = previousLatLng
                val previousdistanceInMeters = SphericalUtil.computeDistanceBetween(
                    latLngPrevious,
                    gMap?.cameraPosition?.target ?: LatLng(0.0, 0.0)

                )
                Utils.showDebugLog(
                    848,
                    "checkLogMMMMD",
                    "previous disctance is $previousdistanceInMeters"
                )
                // Movement since the last stored point is compared with the current width, e.g. a
                // 1500 m wide view whose target moved 2000 m takes this branch.
                if (previousdistanceInMeters > loadingDistance) {
                    // Requests are made only while no map load is in progress; otherwise this pass
                    // does nothing further.
                    if (!viewModel._maploading.value!!) {
                        previousLatLng = gMap?.cameraPosition?.target ?: LatLng(0.0, 0.0)

                        viewModel.getMapDataNew(
                            gMap?.cameraPosition?.target?.latitude,
                            gMap?.cameraPosition?.target?.longitude,
                            distanceInMeters.toString(),
                            false
                        )
                        viewModel.getAssignedArea(
                            gMap?.cameraPosition?.target?.latitude,
                            gMap?.cameraPosition?.target?.longitude,
                            assigned_to = PreferenceUtil.getUser().id,
                            showLoader = false
                        )
                    }
                } else {
                    if (!viewModel._maploading.value!!) {
                        previousLatLng = gMap?.cameraPosition?.target ?: LatLng(0.0, 0.0)

                        viewModel.getMapDataNew(
                            gMap?.cameraPosition?.target?.latitude,
                            gMap?.cameraPosition?.target?.longitude,
                            distanceInMeters.toString(),
                            false
                        )
                        viewModel.getAssignedArea(
                            gMap?.cameraPosition?.target?.latitude,
                            gMap?.cameraPosition?.target?.longitude,
                            assigned_to = PreferenceUtil.getUser().id,
                            showLoader = false
                        )
                    }
                }

            } else {
                // currentZoomLevel was already updated above, so this comparison sees the stored
                // zoom, not the previous one.
                if (shouldShowClusters && currentZoomLevel != gMap?.cameraPosition?.zoom) {
                    clusterManager.cluster()
                }
                // For wide views only map data is requested, not assigned areas.
                if (!viewModel._maploading.value!!) {
                    previousLatLng = gMap?.cameraPosition?.target ?: LatLng(0.0, 0.0)


                    viewModel.getMapDataNew(
                        gMap?.cameraPosition?.target?.latitude,
                        gMap?.cameraPosition?.target?.longitude,
                        distanceInMeters.toString(),
                        false
                    )
                }

            }
        } else {
            // Before the first load the stored zoom is compared but not updated in this branch.
            if (shouldShowClusters && currentZoomLevel != gMap?.cameraPosition?.zoom) {
                clusterManager.cluster()
            }

            val visibleRegion = gMap?.projection?.visibleRegion
            // The width is recomputed here, since the earlier measurement exists only in the other
            // branch.
            if (SphericalUtil.computeDistanceBetween(
                    visibleRegion?.farLeft,
                    visibleRegion?.farRight
                ).toInt() < 200
            ) {
                if (!viewModel._maploading.value!!) {
                    previousLatLng = gMap?.cameraPosition?.target ?: LatLng(0.0, 0.0)


                    viewModel.getMapDataNew(
                        gMap?.cameraPosition?.target?.latitude,
                        gMap?.cameraPosition?.target?.longitude,
                        loadingDistance.toString(),
                        true
                    )
                }
            } else {
                // Wider views request only assigned areas, without checking the loading flag.
                viewModel.getAssignedArea(
                    gMap?.cameraPosition?.target?.latitude,
                    gMap?.cameraPosition?.target?.longitude,
                    assigned_to = PreferenceUtil.getUser().id,
                    showLoader = false
                )
            }
        }
    }
}
