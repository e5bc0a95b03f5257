/*
 * Sends a produced file to one of two uploads. When isSoloUploadClicked is set, the File goes to
 * uploadEnergyBill; otherwise uploadPic gets its name and a file Uri. Refresh requests are
 * ignored.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import android.net.Uri
import com.soltanor.repcard.listener.AppCallback
import java.io.File

class CustomContactDetailActivityRecordVideoCallback(private val activity: CustomContactDetailActivity) : AppCallback {
    override fun handleFilePath(file: File) {
        val name = file.name
        if (activity.isSoloUploadClicked) {
            activity.uploadEnergyBill(file)
        } else {
            val uri = Uri.fromFile(file)
            activity.uploadPic(name, uri)
        }
    }

    override fun refreshPageData() {}
}
