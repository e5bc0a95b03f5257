/*
 * Requests the assigned area around the current camera target for the stored user, without a
 * loader, then refreshes the fragment's marker list.
 */
package com.soltanor.repcard.ui.maptool

import com.soltanor.repcard.util.PreferenceUtil

internal class MapDataNewAssignedArea(private val fragment: MapFragment) {
    suspend fun update() {
        fragment.viewModel.getAssignedArea(
            fragment.gMap?.cameraPosition?.target?.latitude,
            fragment.gMap?.cameraPosition?.target?.longitude,
            PreferenceUtil.getUser().id,
            showLoader = false
        )
        fragment.updateMarkerNewList()
    }
}
