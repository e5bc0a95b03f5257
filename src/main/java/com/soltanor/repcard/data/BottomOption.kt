/*
 * Holds a single display name, starting as an empty string rather than null.
 */
package com.soltanor.repcard.data

class BottomOption {
    var name: String = ""
}
