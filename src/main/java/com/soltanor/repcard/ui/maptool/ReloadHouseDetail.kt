package com.soltanor.repcard.ui.maptool

/**
 * Requests the house detail for the given id again.
 */
fun MapFragment.reloadHouseDetail(houseId: String) {
  // Issues the same request as loadHouseDetail without clearing anything first.
  viewModel.getHouseDetail(houseId)
}
