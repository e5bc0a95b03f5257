/*
 * Takes the file path that HandlePathOz resolves for a single picked URI and hands the file's name
 * and a file URI to the activity's uploadPic.
 */
package com.soltanor.repcard.ui.customer

import android.net.Uri
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import java.io.File

class EasyPathListener(
    private val activity: ContactDetailActivity
) : HandlePathOzListener.SingleUri {
    override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
        // If resolution failed, the pick is dropped without any upload.
        if (tr != null) return
        val curFile = File(pathOz.path)
        activity.uploadPic(
            curFile.name, Uri.fromFile(curFile)
        )
    }
}
