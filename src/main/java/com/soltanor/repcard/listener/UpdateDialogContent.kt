/*
 * Callback that delivers updated text for a position, with an optional view id.
 */
package com.soltanor.repcard.listener

interface UpdateDialogContent {
    fun onUpdateResponse(position: Int,content: String,viewid: Int?)
}
