/*
 * Pairs the two map display modes with the integer codes 0 and 1.
 */
package com.soltanor.repcard.ui.maptool

enum class MapType(val type: Int) {
    Hybrid(0),
    Satellite(1)
}
