/*
 * Takes a resolved media path, wraps it as a file URI and uploads it with the final-upload flag
 * true; a reported error is ignored.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.net.Uri
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import java.io.File

class MediaPathListener(val fragment: AppointmentCustomerDetailFragment) :
    HandlePathOzListener.SingleUri {
    override fun onRequestHandlePathOz(pathOz: PathOz, throwable: Throwable?) {
        if (throwable != null) return
        val file = File(pathOz.path)
        val nameWithExt: String = file.name
        val uri = Uri.fromFile(file)
        fragment.uploadPic(nameWithExt, uri, true)
    }

}
