package com.soltanor.repcard.ui.maptool

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

/**
 * Moves the map camera to the user's current location with the selected zoom.
 * Uses [AnimateCameraCallback] to unhide the map when the animation ends or is cancelled,
 * and to refresh clusters when it ends.
 */
fun MapFragment.animateCameraToPosition() {
  // With no known location the camera falls back to latitude 0, longitude 0. Nothing happens while
  // gMap is null.
  gMap?.animateCamera(
    CameraUpdateFactory.newLatLngZoom(
      LatLng(
        myLocation?.latitude ?: 0.0,
        myLocation?.longitude ?: 0.0
      ),
      currentZoomLevel
    ), AnimateCameraCallback(this)
  )
}
