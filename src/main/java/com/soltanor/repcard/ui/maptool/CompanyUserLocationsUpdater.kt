/*
 * Copies the fragment's own location onto each company user location entry and passes each entry
 * to the fragment's marker update on the main thread.
 */
package com.soltanor.repcard.ui.maptool

import com.soltanor.repcard.model.UserLocationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CompanyUserLocationsUpdater(
    private val userLocationResponse: List<UserLocationResponse>,
    private val fragment: MapFragment
) {
    suspend fun update() {
        userLocationResponse.forEach {
            // A null myLocation stores the text "null" in both fields.
            it.myLatitude = fragment.myLocation?.latitude.toString()
            it.myLongitude = fragment.myLocation?.longitude.toString()
            withContext(Dispatchers.Main) {
                fragment.updateCompanyUserMarkers(it)
            }
        }
    }

}
