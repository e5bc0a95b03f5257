/*
 * An update whose suspend update() does nothing at all.
 */
package com.soltanor.repcard.ui.maptool

class MapDataNewEmpty {
    suspend  fun update() {
        //do nothing
    }
}
