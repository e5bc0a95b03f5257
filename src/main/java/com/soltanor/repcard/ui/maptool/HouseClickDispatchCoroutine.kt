/*
 * Routes a house click: a house with more than one customer opens the customer list for houseInfo,
 * and any other house starts a delayed detail fetch.
 */
package com.soltanor.repcard.ui.maptool

import androidx.navigation.fragment.findNavController
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.ui.dashboard.safeNavigate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal fun MapFragment.houseClickDispatchCoroutine(it: Data, houseInfo: Data) {
    // A null customer list counts as zero customers, so it takes the detail-fetch path.
    if ((it.customers?.size ?: 0) > 1) {
        findNavController().safeNavigate(MapFragmentDirections.toCustomerList(houseInfo))
    }
    else {
        GlobalScope.launch {
            houseClickDelayCoroutine(it)
        }
    }
}
