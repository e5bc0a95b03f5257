/*
 * After a 500 ms delay, animates the fragment's map camera to a place result's coordinates at the
 * fragment's current zoom level.
 */
package com.soltanor.repcard.ui.maptool

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.soltanor.repcard.model.maptool.GooglePlaceData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class GooglePlaceCameraMover(
    private val fragment: MapFragment,
    private val result: GooglePlaceData.Result,
) {

    suspend fun update() {
        delay(500)
        withContext(Dispatchers.Main) {
            // With a null gMap the arguments are never evaluated; otherwise a missing lat or lng
            // throws NullPointerException through the !! operators.
            fragment.gMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(result.geometry?.location?.lat!!, result.geometry?.location?.lng!!),
                    fragment.currentZoomLevel
                )
            )
        }
    }

}
