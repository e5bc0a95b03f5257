/*
 * Receives the resolved file path for a single picked URI and passes its file name and a file URI
 * to the event's picture upload.
 */
package com.soltanor.repcard.calendarEvent

import android.net.Uri
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import java.io.File

internal class EasyPathListener(
    private val event: CalendarEvent
) : HandlePathOzListener.SingleUri {

    override fun onRequestHandlePathOz(pathOz: PathOz, tr: Throwable?) {
        // A resolution error skips the upload without any message.
        if (tr != null) return
        val file = File(pathOz.path)
        val fileName = file.name
        val fileUri = Uri.fromFile(file)

        event.uploadPic(fileName, fileUri)

    }
}
