/*
 * Refreshes the fragment's marker list, then asks the view model for company user locations.
 */
package com.soltanor.repcard.ui.maptool

internal class MapDataNewMarkerUpdate(private val fragment: MapFragment) {
    suspend fun update() {
        fragment.updateMarkerNewList()
        fragment.viewModel.getCompanyUserLocations()
    }
}
