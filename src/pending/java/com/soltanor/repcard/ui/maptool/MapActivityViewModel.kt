package com.soltanor.repcard.ui.maptool

/**
 * File-private, so it cannot clash with a TAG declared in another file.
 */
private const val TAG = "MapActivityViewModel"
