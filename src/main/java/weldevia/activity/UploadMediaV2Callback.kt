/*
 * Handles the response to a chat attachment upload. It copies the first returned V2 attachment's
 * metadata into the first entry of the activity's attachmentListV2 and appends any legacy
 * attachments to attachmentList. Only on the callback marked last does it attach both lists to the
 * pending messagePojo, clear its failure flags and send it. Failure or session expiry marks the
 * current message as failed or offline, depending on connectivity.
 */
package weldevia.activity

import com.soltanor.repcard.data.AttachmentPojo
import weldevia.data.AttachmentResult
import weldevia.listener.BaseCallback
import weldevia.response.ApiResponse

class UploadMediaV2Callback(private val chatActivity: MyChatActivity, private val last: Boolean) : BaseCallback<ApiResponse<AttachmentResult>>(chatActivity) {
    override fun onSuccess(response: ApiResponse<AttachmentResult>?) {
        response?.result?.let {
            val attachmentResult = it
            val attachmentList: ArrayList<AttachmentPojo>? = attachmentResult.dataV2

            if (attachmentList != null && attachmentList.size > 0) {
                // Only index 0 is filled, whatever the number of entries returned, and
                // attachmentListV2 must already hold at least one entry.
                chatActivity.attachmentListV2[0].uploaded = 1
                chatActivity.attachmentListV2[0].fileUrl = attachmentList[0].fileUrl
                chatActivity.attachmentListV2[0].fileName = attachmentList[0].fileName
                chatActivity.attachmentListV2[0].fileType = attachmentList[0].fileType
                chatActivity.attachmentListV2[0].fileSize = attachmentList[0].fileSize
                chatActivity.attachmentListV2[0].mediaDuration = attachmentList[0].mediaDuration
            }

            attachmentResult.data?.let {
                for (attachment in it) {
                    chatActivity.attachmentList.add(attachment)
                }
            }

            // Earlier uploads only add to the lists, and the final one sends the message with
            // everything gathered.
            if (last) {
                chatActivity.messagePojo?.attachments = chatActivity.attachmentList
                chatActivity.messagePojo?.attachmentsV2 = chatActivity.attachmentListV2

                chatActivity.messagePojo?.isFailed = false
                chatActivity.messagePojo?.noNetwork = false

                chatActivity.sendMessageV2(null, null, chatActivity.attachmentList, chatActivity.attachmentListV2, true, chatActivity.messagePojo)
            }
        }
    }

    override fun onFail(errorMessage: String) {
        // A null network value counts as offline and leads to the no-network state.
        if (chatActivity.networkAvailable.value == true) {
            chatActivity.updateFailedMessage(chatActivity.currentMessageId)
        } else {
            chatActivity.updateNoNetworkMessage(chatActivity.currentMessageId)
        }

        chatActivity.viewModel.apiError.value = errorMessage

        chatActivity.hideProgressBarTest(2723)
    }

    /**
     * The message is marked as in onFail, but no error is posted and the progress bar is left as
     * it is.
     */
    override fun onSessionExpired() {
        if (chatActivity.networkAvailable.value == true) {
            chatActivity.updateFailedMessage(chatActivity.currentMessageId)
        } else {
            chatActivity.updateNoNetworkMessage(chatActivity.currentMessageId)
        }
    }
}
