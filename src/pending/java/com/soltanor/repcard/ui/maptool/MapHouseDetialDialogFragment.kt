package com.soltanor.repcard.ui.maptool

/**
 * At 23 characters, this tag fits the Log tag length limit of older Android versions.
 */
private const val TAG = "MapHouseDetialDialogFra"
