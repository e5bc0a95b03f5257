/*
 * Callbacks to open or close an office block and one item row within it.
 */
package com.soltanor.repcard.ui.leaderBoard

interface ShowHideExapndableViews {
    fun isViewExpanded( isExpanded: Boolean)

    fun isOfficeSubViewExpanded(isExpanded: Boolean , position:Int)
}
