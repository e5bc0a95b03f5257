/*
 * Runs folderScrollCheck on the main dispatcher, where the activity state and progress bar change.
 */
package com.soltanor.repcard.ui.training

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun folderScrollLauncher(activity: TVFolderActivity){
    withContext(Dispatchers.Main) {
        folderScrollCheck(activity)
    }
}
