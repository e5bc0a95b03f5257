/*
 * Callback asking the implementer to show the reply UI for a position.
 */
package com.soltanor.repcard.listener

interface SwipeControllerActions {
    fun showReplyUI(position: Int)
}
