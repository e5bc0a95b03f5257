/*
 * Removes a deleted attachment from the view model's cached lists after the server confirms the
 * delete. It then signals attachmentRemoved and rebuilds the displayed attachment list.
 */
package com.soltanor.repcard.ui.customer

import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.PreferenceUtil

class DeleteAttachmentCallback(private val activity: BaseActivity, private val viewModel: CustomerViewModel, private val attachmentId: Int) : BaseCallback<BaseResponse>(activity) {
    override fun onSuccess(response: BaseResponse?) {
        // This needs attachmentResponseList to already hold a data list, because the !! throws
        // when it is null. The reply body itself is never inspected.
        val list = viewModel.attachmentResponseList.value?.data!!
        // Remove only the first attachment with the deleted id
        for (index in 0 until list.size) {
            val id = list[index].id
            if (id != null && id == attachmentId) {
                // Breaking right after removeAt keeps the index loop from running past the
                // shortened list.
                list.removeAt(index)
                break
            }
        }

        viewModel.attachmentResponseList.value?.data = list

        viewModel.attachmentRemoved.postValue(true)
        // contactAttachmentList is replaced wholesale with the trimmed list before
        // prepareAttachmentList rebuilds the view data from it.
        viewModel.contactAttachmentList.clear()
        viewModel.contactAttachmentList.addAll(list)
        viewModel.prepareAttachmentList(list)

        activity.hideProgressBar()
    }

    override fun onFail(errorMessage: String) {
        activity.showToast(errorMessage)
        activity.hideProgressBar()
    }

    override fun onSessionExpired() {
        activity.takeUserLogoutActionAfterTokenExpire(PreferenceUtil.getUser())
    }
}
