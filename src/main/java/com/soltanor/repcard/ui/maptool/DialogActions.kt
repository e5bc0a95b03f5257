/*
 * Fixed Int ids for the dialogs' outcomes; DELETE_ACTION travels as 1.
 */
package com.soltanor.repcard.ui.maptool

enum class DialogActions(var actionId: Int) {
    DELETE_ACTION(1), ASSIGN_ACTION(2), REASSIGN_ACTION(3), CLOSE_ACTION(4), SEARCH_ACTION(5)
}
