/*
 * After a 500 ms pause, asks the view model for that id's house details on the main thread.
 */
package com.soltanor.repcard.ui.maptool

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun observeSelectedCustomer(customerId: String?, fragment: MapFragment) {
    delay(500)
    withContext(Dispatchers.Main) {
        // A null id makes no request.
        customerId?.let { fragment.viewModel.getHouseDetail(it) }
    }
}
