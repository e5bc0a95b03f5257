package com.soltanor.repcard.ui.maptool

/**
 * Matches the fragment's class name; visible only within this file.
 */
private const val TAG = "MapFilterDialogFragment"
