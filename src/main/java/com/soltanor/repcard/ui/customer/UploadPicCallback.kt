package com.soltanor.repcard.ui.customer

import android.widget.Toast
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.model.UploadContactAttachmentResponse
import com.soltanor.repcard.model.User
import com.soltanor.repcard.util.PreferenceUtil

/**
 * Result of one attachment upload on the contact screen. The new attachment goes to the top of the
 * view model's list; non-premium users use up one free attachment.
 */
class UploadPicCallback(
    private val activity: ContactDetailActivity,
    private val currentUser: User
) : BaseCallback<UploadContactAttachmentResponse>(activity) {

    override fun onSuccess(response: UploadContactAttachmentResponse?) {
        response?.result?.let {
            activity.viewModel.contactAttachmentList.add(0, it)
            activity.viewModel.prepareAttachmentList(ArrayList(activity.viewModel.contactAttachmentList))
        }
        if (!PreferenceUtil.getUser().isPremium) {
            activity.viewModel.attachmentMetaData.get()?.let {
                it.availableFreemiumAttachments = (it.availableFreemiumAttachments ?: 0) - 1
            }
        }
        activity.hideProgressBar()
    }

    override fun onFail(errorMessage: String) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
        activity.hideProgressBar()
    }

    override fun onSessionExpired() {
        activity.takeUserLogoutActionAfterTokenExpire(currentUser)
    }
}
