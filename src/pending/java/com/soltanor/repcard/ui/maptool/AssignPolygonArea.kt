package com.soltanor.repcard.ui.maptool

import com.google.android.gms.maps.model.LatLng
import com.soltanor.repcard.model.AssignedAreaModel
import com.soltanor.repcard.network.request.AssignUserRequest

/**
 * Saves the selected polygon (or else [polygonList]) as the assigned area for the selected user.
 * Computes the centroid via [getCentroid] and sends an [AssignUserRequest] through [viewModel.assignUserArea].
 */
fun MapFragment.assignPolygonArea() {
  // A selected polygon with points takes priority over the points collected in polygonList.
  if (selectedPolygon != null && selectedPolygon?.points?.isNullOrEmpty() == false) {
    // Index 0 of the centroid fills center_lat and index 1 fills center_lng.
    val polyPoints = selectedPolygon?.let { getCentroid(it.points) }
    // No request is built or sent while no user is selected.
    val requestData: AssignUserRequest? = viewModel.assignedUserId.value?.let { assignedUserId ->
      selectedPolygon?.let {
        // Coordinates are sent as strings, one entry per polygon vertex, in point order.
        AssignUserRequest(
          user_sf_id = assignedUserId,
          path_data = it.points.map { point ->
            AssignedAreaModel.AssignedArea(
              point.latitude.toString(), point.longitude.toString()
            )
          },
          center_lat = polyPoints?.get(0).toString(),
          center_lng = polyPoints?.get(1).toString()
        )
      }
    }
    requestData?.let { viewModel.assignUserArea(it) }
  } else if (polygonList.isNotEmpty()) {
    // Same request shape as above, built from polygonList instead.
    val polyPoints = getCentroid(polygonList)
    val requestData: AssignUserRequest? = viewModel.assignedUserId.value?.let { assignedUserId ->
      AssignUserRequest(
        user_sf_id = assignedUserId,
        path_data = polygonList.map { point ->
          AssignedAreaModel.AssignedArea(
            point.latitude.toString(), point.longitude.toString()
          )
        },
        center_lat = polyPoints[0].toString(),
        center_lng = polyPoints[1].toString()
      )
    }
    requestData?.let { viewModel.assignUserArea(it) }
  } else if (polygonList.isNotEmpty()) {
    polygonList.clear()
  }
}
