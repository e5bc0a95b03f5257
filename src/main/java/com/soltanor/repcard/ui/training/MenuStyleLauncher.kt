/*
 * Runs menuStyleUpdate on the main dispatcher, where the popup menu is styled and shown.
 */
package com.soltanor.repcard.ui.training

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun menuStyleLauncher(activity: TVFolderActivity){

    withContext(Dispatchers.Main) {
        menuStyleUpdate(activity)
    }

}
