/*
 * Handles the result of uploading a contact attachment for CustomContactDetailActivity. On success
 * it puts the new attachment at the front of the cached list, rebuilds the view model's attachment
 * lists and shows the server message. For non-premium users it also lowers the remaining free
 * attachment count. On failure it resets the upload flag and shows the error, and an expired
 * session logs the user out.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import android.widget.Toast
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.model.UploadContactAttachmentResponse
import com.soltanor.repcard.model.User
import com.soltanor.repcard.util.PreferenceUtil

class UploadPicCallback(
    private val activity: CustomContactDetailActivity,
    private val currentUser: User
) :
    BaseCallback<UploadContactAttachmentResponse>(
        activity
    ) {

    /**
     * call when success
     * */
    override fun onSuccess(response: UploadContactAttachmentResponse?) {
        val customerAttachmentResponse =
            activity.viewModel.attachmentResponseList.value
        val attachmentList = customerAttachmentResponse?.data
        // When no attachment list has been loaded, nothing is added and no toast appears, but the
        // free count and progress bar below are still updated.
        if (attachmentList != null) {
            // The uploader shown on the new entry is rebuilt from the stored user's name and
            // image, replacing whatever user the response carried.
            val user = User().apply {
                this.name = PreferenceUtil.getUser().name
                this.image = PreferenceUtil.getUser().image
            }
            response?.result?.user = user
            response?.result?.let {
                // Index 0 shows the newest attachment first.
                attachmentList.add(
                    0,
                    it
                )
            }
            activity.viewModel.attachmentResponseList.value?.data =
                attachmentList

            // Clearing before addAll keeps contactAttachmentList equal to the updated list instead
            // of appending earlier items twice.
            activity.viewModel.contactAttachmentList.clear()
            activity.viewModel.contactAttachmentList.addAll(attachmentList)
            activity.viewModel.prepareAttachmentList(attachmentList)

            response?.message?.let { toastMessage ->
                activity.showToastOfBottom(toastMessage, CustomFieldBaseClass.ToastEnum.ATTACHMENT)
            }
        }
        // This runs whether or not a list existed above. A count of 3 becomes 2, and a missing
        // count is read as 0 and becomes -1.
        if (!PreferenceUtil.getUser().isPremium) {
            activity.viewModel.attachmentMetaData.get()?.let {
                val mCount: Int =
                    activity.viewModel.attachmentMetaData.get()?.availableFreemiumAttachments ?: 0
                it.availableFreemiumAttachments = mCount - 1
            }
        }
        activity.hideProgressBarTest(2713)
    }

    /**
     * call when failure
     * */
    override fun onFail(errorMessage: String) {
        // The flag is reset before the error toast so the activity's upload state matches the
        // failed request.
        activity.isSoloUploadClicked = false
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT)
            .show()
        activity.hideProgressBarTest(2723)
    }

    /**
     * call SessionExpired
     * */
    override fun onSessionExpired() {
        // Hands the user captured at construction to the activity's token-expiry logout.
        activity.takeUserLogoutActionAfterTokenExpire(currentUser)
    }
}
