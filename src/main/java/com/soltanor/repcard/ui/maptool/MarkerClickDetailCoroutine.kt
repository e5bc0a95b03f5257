package com.soltanor.repcard.ui.maptool

import com.soltanor.repcard.model.Data

/**
 * Loads house details by id through the view model; a null id skips the request.
 */
internal fun MapFragment.markerClickDetailCoroutine(houseInfo: Data) {
    houseInfo.id?.let { id ->
        viewModel.getHouseDetail(id)
    }
}
