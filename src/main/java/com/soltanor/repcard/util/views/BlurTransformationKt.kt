package com.soltanor.repcard.util.views

/**
 * Scale factor applied before blurring: a 1000-pixel side becomes 400.
 */
internal const val DEFAULT_DOWN_SAMPLING = 0.4f
