/*
 * Single callback to open or close a view, with the same signature as isViewExpanded.
 */
package com.soltanor.repcard.ui.leaderBoard

interface ShowHideView {
    fun isViewExpanded(isExpanded: Boolean)
}
