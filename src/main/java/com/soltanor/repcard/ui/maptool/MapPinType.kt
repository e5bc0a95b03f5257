/*
 * Two pin scopes, each paired with the Int code it carries.
 */
package com.soltanor.repcard.ui.maptool

enum class MapPinType(val type: Int) {
    Everywhere(0), MyAreaOnly(1)
}
