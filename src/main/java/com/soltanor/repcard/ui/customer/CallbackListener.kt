/*
 * Callback that reports a total count and a header text to a listening screen.
 */
package com.soltanor.repcard.ui.customer

interface CallbackListener {
    fun updateUI(totalCount: Int, header: String)
}
