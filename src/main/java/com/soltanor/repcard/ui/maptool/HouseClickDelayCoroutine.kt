/*
 * Waits 500 ms, then switches to the main thread to request the house's details through
 * houseDetailFetchCoroutine.
 */
package com.soltanor.repcard.ui.maptool

import com.soltanor.repcard.model.Data
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun MapFragment.houseClickDelayCoroutine(it: Data) {
    delay(500)
    withContext(Dispatchers.Main) {
        houseDetailFetchCoroutine(it)
    }
}
