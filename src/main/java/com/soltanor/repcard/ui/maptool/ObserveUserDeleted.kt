package com.soltanor.repcard.ui.maptool

/**
 * Returns immediately without suspending, so calling it has no effect.
 */
suspend fun observeUserDeleted() {
    // No-op
}
