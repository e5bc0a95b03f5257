/*
 * After a 500 ms wait, finds every house in the view model's list whose id equals houseIdToClick,
 * stores it with the user's current coordinates as the selected item, and dispatches a click for
 * it on the main thread.
 */
package com.soltanor.repcard.ui.maptool

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun MapFragment.houseIdClickCoroutine() {
    // A null or empty id returns before the delay.
    if (houseIdToClick.isNullOrEmpty()) return
    delay(500)
    // Returns when the list holder is null; a null current value matches nothing.
    val listOfHouses = viewModel.listOfHouses?: return
    listOfHouses.value?.forEach {
        if (it.id == houseIdToClick) {
            if (shouldShowClusters) {
                selectedMarkerItem = it
                selectedMarkerItem?.myLatitude = myLocation?.latitude
                selectedMarkerItem?.myLongitude = myLocation?.longitude
            }
            else {
                selectedMarker = it
                selectedMarker?.myLatitude = myLocation?.latitude
                selectedMarker?.myLongitude = myLocation?.longitude
            }
            withContext(Dispatchers.Main) {
                houseClickDispatchCoroutine(it, it)
            }
        }
    }
}
