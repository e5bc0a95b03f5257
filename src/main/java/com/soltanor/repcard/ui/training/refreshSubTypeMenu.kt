/*
 * Switches to the main dispatcher so that refreshSubTypeMenuItems runs on the UI thread from any
 * coroutine.
 */
package com.soltanor.repcard.ui.training

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TVFolderActivity.refreshSubTypeMenu() {
    withContext(Dispatchers.Main) {
        refreshSubTypeMenuItems()
    }
}
