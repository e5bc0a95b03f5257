package com.soltanor.repcard.ui.customer

import android.net.Uri
import com.soltanor.repcard.listener.AppCallback
import java.io.File

/**
 * Receives the recorded video file and uploads it as an attachment of the open contact.
 */
class RecordVideoResultCallback(private val activity: ContactDetailActivity) : AppCallback {
    override fun handleFilePath(file: File) {
        // Uploads under the file's own name through a file Uri.
        activity.uploadPic(file.name, Uri.fromFile(file))
    }

    override fun refreshPageData() {
    }
}
