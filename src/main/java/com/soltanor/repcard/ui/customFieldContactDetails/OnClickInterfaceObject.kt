/*
 * Callback that hands one clicked value of type T to its listener.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

interface OnClickInterfaceObject<T> {

    fun dataClicked(data:T)
}
