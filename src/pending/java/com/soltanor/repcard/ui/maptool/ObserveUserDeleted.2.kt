package com.soltanor.repcard.ui.maptool

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun observeUserDeletedAfterDelay() {
    // Waits 100 ms first; cancelling the caller during this wait skips observing.
    delay(100L)
    withContext(Dispatchers.Main) {
        observeUserDeletedMain()
    }
}
