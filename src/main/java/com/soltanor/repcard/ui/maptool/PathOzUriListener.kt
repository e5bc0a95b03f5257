/*
 * Takes the local path that HandlePathOz resolved for a picked file and passes it to the
 * fragment's upload, using the file's name as the title.
 */
package com.soltanor.repcard.ui.maptool

import android.net.Uri
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import java.io.File

class PathOzUriListener (private val fragment: MapHouseDetialDialogFragment) : HandlePathOzListener.SingleUri {
    override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
        // A failed resolution is dropped with no notice to the user.
        if (tr != null) return
        val newFile = File(pathOz.path)
        val fileName: String = newFile.name
        val fileUri = Uri.fromFile(newFile)
        fragment.uploadPic(fileName, fileUri)
    }
}
