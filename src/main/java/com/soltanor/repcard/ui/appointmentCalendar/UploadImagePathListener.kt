/*
 * Uploads one of several attachments by index, passing true only for the last one. For example,
 * with three URIs and three pending, indexes 0 and 1 pass false and 2 passes true.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.net.Uri
import br.com.onimur.handlepathoz.HandlePathOzListener
import br.com.onimur.handlepathoz.model.PathOz
import com.soltanor.repcard.ui.BaseActivity
import java.io.File

class UploadImagePathListener(
    val index: Int,
    val fragment: AppointmentCustomerDetailFragment,
    val uris: List<Uri>
) :
    HandlePathOzListener.SingleUri {
    override fun onRequestHandlePathOz(pathOz: PathOz, throwable: Throwable?) {
        val file = File(pathOz.path)
        val nameWithExt: String = file.name
        // An index at or beyond pendingAttachments uploads nothing and only hides the activity's
        // progress bar.
        if (index > fragment.pendingAttachments - 1) {
            (fragment.requireActivity() as BaseActivity).hideProgressBar()
        } else {
            // The index must be before the last entry of both the URI list and the pending count
            // to pass false. With three URIs but two pending, index 1 already passes true.
            if (index < uris.size - 1 && index < fragment.pendingAttachments - 1) {
                val uri = Uri.fromFile(file)
                fragment.uploadPic(nameWithExt, uri, false)
            } else {
                val uri = Uri.fromFile(file)
                fragment.uploadPic(nameWithExt, uri, true)
            }
        }

    }

}
