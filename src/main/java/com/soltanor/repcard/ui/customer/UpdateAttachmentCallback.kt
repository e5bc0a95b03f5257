/*
 * Handles the server reply to an attachment title update for CustomerViewModel. On a 200 status it
 * sets apiEditTitle to true and renames the matching cached attachment to requestMap["title"]. It
 * then pushes the updated list into contactAttachmentList and prepareAttachmentList. A failure
 * sets the flag to false and shows the error.
 */
package com.soltanor.repcard.ui.customer

import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.PreferenceUtil

internal class UpdateAttachmentCallback(
    private val activity: BaseActivity,
    private val viewModel: CustomerViewModel,
    private val attachmentId: Int,
    private val requestMap: HashMap<String,Any>
) : BaseCallback<BaseResponse>(activity) {

    override fun onSuccess(response: BaseResponse?) {
        if (response!!.statusCode == 200) {
            viewModel.apiEditTitle.value = true

            val attachments = viewModel.attachmentResponseList.value?.data!!
            // Every entry whose id equals attachmentId is renamed, because the loop does not stop
            // at the first match.
            for (index in attachments.indices) {
                if (attachmentId == attachments[index].id) {
                    attachments[index].title = requestMap["title"].toString()
                }
            }
            viewModel.attachmentResponseList.value?.data = attachments
            viewModel.contactAttachmentList.clear()
            viewModel.contactAttachmentList.addAll(attachments)
            viewModel.prepareAttachmentList(attachments)

        }
        activity.hideProgressBar()
    }

    override fun onFail(errorMessage: String) {
        viewModel.apiEditTitle.value = false
        activity.showToast(errorMessage)
        activity.hideProgressBar()
    }

    /**
     * Unlike the other two paths, this one does not hide the progress bar; the user is logged out
     * instead.
     */
    override fun onSessionExpired() {
        viewModel.apiEditTitle.value = false
        activity.takeUserLogoutActionAfterTokenExpire(PreferenceUtil.getUser())
    }
}
