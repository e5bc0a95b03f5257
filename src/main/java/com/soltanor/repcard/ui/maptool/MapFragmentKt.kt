@file:JvmName("MapFragmentKt")

package com.soltanor.repcard.ui.maptool

/**
 * Log tag naming the map screen for messages from this file.
 */
private const val TAG = "MapFragment"

private const val MAX_ZOOM_LEVEL = 19.1f

private const val MAX_ZOOM_LEVEL_ONE = 19.0f

private const val MAX_ZOOM = 800

private const val MAX_DISTANCE = 5000
