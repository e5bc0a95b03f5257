/*
 * Callbacks marking the start and end of a loading operation.
 */
package com.soltanor.repcard.ui.leaderBoard

interface CompletionListener {

    fun loadingStarted()

    fun loadingCompleted()

}
