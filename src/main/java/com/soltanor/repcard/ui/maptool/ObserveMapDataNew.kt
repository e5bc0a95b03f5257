package com.soltanor.repcard.ui.maptool

import com.google.android.gms.maps.model.LatLng
import com.soltanor.repcard.model.Data
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles new house map data arrivals:
 *  - Builds the [MapFragment.latLngListNew] list
 *  - Refreshes the markers on the main thread
 *  - Runs a main-thread update when the zoom has not been changed by the user
 */
suspend fun observeMapDataNew(data: List<Data>, fragment: MapFragment) {
    // Items are appended without clearing the list first, so repeated calls add to earlier
    // entries. A missing latitude or longitude becomes 0.0.
    data.forEach { item ->
        fragment.latLngListNew.add(
            Pair(LatLng(item.newLatitude ?: 0.0, item.newLongitude ?: 0.0), item)
        )
    }
    // A null or empty user selection falls through to drawing all markers.
    if (fragment.viewModel.selectedCompanyUser.value?.isNotEmpty() == true) {
        withContext(Dispatchers.Main) {
            MapDataNewMarkerUpdate(fragment).update()
        }
    } else {
        withContext(Dispatchers.Main) {
            MapDataNewAssignedArea(fragment).update()
        }
    }

    // Refitting is skipped once the user has changed the zoom, so their view is kept.
    if (!fragment.isZoomChanged) {
        withContext(Dispatchers.Main) {
            MapDataNewEmpty().update()
        }
    }
}
