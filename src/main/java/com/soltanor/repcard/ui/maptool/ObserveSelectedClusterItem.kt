/*
 * After a 500 ms pause, requests house details on the main thread for the pair's first item; the
 * Boolean is unused.
 */
package com.soltanor.repcard.ui.maptool

import com.soltanor.repcard.model.Data
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun observeSelectedClusterItem(item: Pair<Data?, Boolean>, fragment: MapFragment) {
    delay(500)
    withContext(Dispatchers.Main) {
        // A null item or id makes no request.
        item.first?.id?.let {
            fragment.viewModel.getHouseDetail(it)
        }
    }
}
