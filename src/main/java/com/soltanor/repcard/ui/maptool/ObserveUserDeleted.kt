package com.soltanor.repcard.ui.maptool

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Returns immediately without suspending, so calling it has no effect.
 */
suspend fun observeUserDeleted() {
    // No-op
}

suspend fun observeUserDeletedAfterDelay() {
    // Waits 100 ms first; cancelling the caller during this wait skips observing.
    delay(100L)
    withContext(Dispatchers.Main) {
        observeUserDeletedMain()
    }
}

/**
 * Like observeUserDeleted, returns immediately: the refresh itself runs in MapFragment.
 */
fun observeUserDeletedMain() {
    // No-op
}
