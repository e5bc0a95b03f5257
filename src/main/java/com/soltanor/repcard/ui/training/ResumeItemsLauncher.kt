/*
 * Runs resumeItemsReload on the main dispatcher, where the item list and its adapter change.
 */
package com.soltanor.repcard.ui.training

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resumeItemsLauncher(activity: TVFolderActivity){
    withContext(Dispatchers.Main) {
        resumeItemsReload(activity)
    }
}
