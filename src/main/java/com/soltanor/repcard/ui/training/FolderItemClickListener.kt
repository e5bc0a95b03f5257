/*
 * Callback the folder adapters use to report a tapped folder and its title.
 */
package com.soltanor.repcard.ui.training

import android.view.View

interface FolderItemClickListener {
    fun onClick(appointmentid: Int, viewID: Int, view: View, appointmentItemPosition: Int, folderName : String)
}
