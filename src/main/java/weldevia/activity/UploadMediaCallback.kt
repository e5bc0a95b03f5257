/*
 * Handles the upload result for one attachment of a pending message. Each success appends the
 * returned attachments to the activity's shared attachmentList; the callback created with last set
 * to true then puts that list on messagePojo, resets its failure flags and passes it to
 * sendMessage. Failures and expired sessions mark the message with id currentMessageId as failed
 * when the network is up, or as no-network otherwise.
 */
package weldevia.activity

import weldevia.data.AttachmentResult
import weldevia.listener.BaseCallback
import weldevia.response.ApiResponse

class UploadMediaCallback(val activity: MyChatActivity, val last: Boolean) :
    BaseCallback<ApiResponse<AttachmentResult>?>(activity) {

    override fun onSuccess(baseResponse: ApiResponse<AttachmentResult>?) {
        // A null response, result or data list adds nothing and, even when last is true, sends
        // nothing.
        baseResponse?.result?.data?.let { data ->
            data.forEach {
                activity.attachmentList.add(it)
            }
            // Send the message once the last attachment has been uploaded
            if (last) {
                activity.messagePojo?.attachments = activity.attachmentList
                activity.messagePojo?.isFailed = false
                activity.messagePojo?.noNetwork = false
                activity.sendMessage(
                    null,
                    null,
                    null,
                    null,
                    null,
                    activity.attachmentList,
                    true,
                    activity.messagePojo
                )

            }
        }

    }


    override fun onFail(errorMessage: String) {
        // A null networkAvailable value counts as offline here.
        if (activity.networkAvailable.value == true)
            activity.updateFailedMessage(activity.currentMessageId)
        else
            activity.updateNoNetworkMessage(activity.currentMessageId)

        activity.viewModel.apiError.value = errorMessage
        activity.hideProgressBarTest(2723)
    }


    override fun onSessionExpired() {
        if (activity.networkAvailable.value == true)
            activity.updateFailedMessage(activity.currentMessageId)
        else
            activity.updateNoNetworkMessage(activity.currentMessageId)
    }

}
