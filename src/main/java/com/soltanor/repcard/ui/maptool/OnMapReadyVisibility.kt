/*
 * Makes the map fragment's customer map parent container visible again.
 */
package com.soltanor.repcard.ui.maptool

import android.view.View

internal fun MapFragment.showMapParent() {
    binding.customerMapView.mapParent.visibility = View.VISIBLE
}
