/*
 * Callbacks with empty default bodies, so an implementer overrides only the ones it uses.
 */
package com.soltanor.repcard.ui.leaderBoard

interface OnItemUpdateListener {
    fun updateSubItem() {
    }

    fun performRowRefresh() {
    }
}
