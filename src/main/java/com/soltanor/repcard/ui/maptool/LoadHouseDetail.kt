package com.soltanor.repcard.ui.maptool

/**
 * Requests the house detail for the given id.
 */
fun MapFragment.loadHouseDetail(houseId: String) {
  // Returns nothing; the house detail has to be observed from the view model.
  viewModel.getHouseDetail(houseId)
}
