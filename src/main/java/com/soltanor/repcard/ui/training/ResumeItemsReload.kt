/*
 * Clears the item list, notifies its adapter and requests items again from the first page.
 */
package com.soltanor.repcard.ui.training

import com.soltanor.repcard.util.Utils

suspend fun resumeItemsReload(activity: TVFolderActivity){

    activity.viewModel.itemListObservable.clear()

    activity.itemListAdapter.notifyDataSetChanged()

    // Resetting to 1 lets itemScrollCheck page forward again.
    activity.currentItemPage = 1
    Utils.showErrorLog(
        848,
        "onResume: ",
        "Appointment List resume"
    )

    activity.callItemsApi()

}
