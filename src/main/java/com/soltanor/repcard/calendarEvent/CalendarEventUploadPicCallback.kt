package com.soltanor.repcard.calendarEvent

import android.widget.Toast
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.model.UploadContactAttachmentResponse
import com.soltanor.repcard.model.User
import com.soltanor.repcard.util.PreferenceUtil

/**
 * Result of one attachment upload on the appointment's contact screen. The new attachment goes
 * to the top of the view model's list; non-premium users use up one free attachment.
 */
class CalendarEventUploadPicCallback(
    private val event: CalendarEvent,
    private val currentUser: User
) : BaseCallback<UploadContactAttachmentResponse>(event) {

    override fun onSuccess(response: UploadContactAttachmentResponse?) {
        response?.result?.let {
            event.viewModel.contactAttachmentList.add(0, it)
            event.viewModel.prepareAttachmentList(ArrayList(event.viewModel.contactAttachmentList))
        }
        if (!PreferenceUtil.getUser().isPremium) {
            event.viewModel.attachmentMetaData.get()?.let {
                it.availableFreemiumAttachments = (it.availableFreemiumAttachments ?: 0) - 1
            }
        }
        event.hideProgressBar()
    }

    override fun onFail(errorMessage: String) {
        Toast.makeText(event, errorMessage, Toast.LENGTH_SHORT).show()
        event.hideProgressBar()
    }

    override fun onSessionExpired() {
        event.takeUserLogoutActionAfterTokenExpire(currentUser)
    }
}
