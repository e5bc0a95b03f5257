/*
 * Empties the folder list, notifies both adapters and requests folders again from the first page.
 */
package com.soltanor.repcard.ui.training

import com.soltanor.repcard.util.Utils

suspend fun resumeFoldersReload(activity: TVFolderActivity){
    activity.folderList.clear()

    activity.folderListAdapter.notifyDataSetChanged()
    activity.folderGridAdapter.notifyDataSetChanged()

    // Resetting to 1 lets folderScrollCheck page forward from the start again.
    activity.currentPage = 1
    Utils.showErrorLog(
        848,
        "onResume: ",
        "Appointment List resume"
    )
    activity.callFoldersApi()

}
