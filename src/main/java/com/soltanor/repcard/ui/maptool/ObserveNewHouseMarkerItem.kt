/*
 * After a 300 ms pause, opens the marker detail screen for the fragment's selected marker, passing
 * "-1" as the second argument.
 */
package com.soltanor.repcard.ui.maptool

import androidx.navigation.fragment.findNavController
import com.soltanor.repcard.ui.dashboard.safeNavigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun observeNewHouseMarkerItem(fragment: MapFragment) {
    delay(300)
    // Navigation runs on the main thread because it changes the fragment's UI.
    withContext(Dispatchers.Main) {
        val action = MapFragmentDirections.toMarkerDetail(fragment.selectedMarkerItem, "-1")
        fragment.findNavController().safeNavigate(action)
    }
}
