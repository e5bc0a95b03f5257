package com.soltanor.repcard.ui.maptool

import com.soltanor.repcard.model.Data

/**
 * Requests house details from the view model; a null id skips the request.
 */
internal fun MapFragment.houseDetailFetchCoroutine(it: Data) {
    it.id?.let { id ->
        viewModel.getHouseDetail(id)
    }
}
