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
    // Index 0 of the centroid fills areaCenterLat and index 1 fills areaCenterLong.
    val polyPoints = selectedPolygon?.let { getCentroid(it.points) }
    // No request is built or sent while no user is selected.
    val requestData: AssignUserRequest? = viewModel.assignedUserId.value?.let { assignedUserId ->
      selectedPolygon?.let {
        // Coordinates are sent as strings, one entry per polygon vertex, in point order.
        AssignUserRequest(
          userId = assignedUserId,
          assignedArea = it.points.map { point ->
            AssignedAreaModel.AssignedArea(
              point.latitude.toString(), point.longitude.toString()
            )
          },
          areaCenterLat = polyPoints?.get(0).toString(),
          areaCenterLong = polyPoints?.get(1).toString()
        )
      }
    }
    requestData?.let { viewModel.assignUserArea(it) }
  } else if (polygonList.isNotEmpty()) {
    // Same request shape as above, built from polygonList instead.
    val polyPoints = getCentroid(polygonList)
    val requestData: AssignUserRequest? = viewModel.assignedUserId.value?.let { assignedUserId ->
      AssignUserRequest(
        userId = assignedUserId,
        assignedArea = polygonList.map { point ->
          AssignedAreaModel.AssignedArea(
            point.latitude.toString(), point.longitude.toString()
          )
        },
        areaCenterLat = polyPoints[0].toString(),
        areaCenterLong = polyPoints[1].toString()
      )
    }
    requestData?.let { viewModel.assignUserArea(it) }
  } else if (polygonList.isNotEmpty()) {
    polygonList.clear()
  }
}
