package com.soltanor.repcard.ui.maptool

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.soltanor.repcard.model.maptool.GetCustomerSearchData

/**
 * Animates the camera to a searched customer and rebuilds clusters when the animation finishes.
 */
fun MapFragment.moveCameraToCustomer(customer: GetCustomerSearchData.CustomerData) {
  // Skipped while the map is not ready.
  gMap?.let {
    // Both customer coordinates must be non-null or the !! throws; zoom stays at the current
    // level.
    it.animateCamera(
      CameraUpdateFactory.newLatLngZoom(
        LatLng(
          customer.item_lat?.toDouble()!!,
          customer.item_lng?.toDouble()!!
        ), currentZoomLevel
      ), ClusterAfterAnimationCallback(this)
    )
  }
}
