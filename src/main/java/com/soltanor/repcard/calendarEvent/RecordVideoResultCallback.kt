/*
 * Receives a recorded file and uploads it through the event by file name and file URI; refresh
 * does nothing.
 */
package com.soltanor.repcard.calendarEvent

import android.net.Uri
import com.soltanor.repcard.listener.AppCallback
import java.io.File

class RecordVideoResultCallback(var event: CalendarEvent):AppCallback {
    override fun handleFilePath(file: File) {
        event.uploadPic(file.name, Uri.fromFile(file))
    }

    override fun refreshPageData() {
    }


    }
