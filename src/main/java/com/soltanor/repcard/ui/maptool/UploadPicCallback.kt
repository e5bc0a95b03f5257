/*
 * Handles the answer to an attachment upload started by MapHouseDetialDialogFragment.uploadPic. On
 * success it puts the new attachment first in the view model's attachment list, refreshes the
 * notes from the view model's customer, lowers the free attachment count for users who are not
 * premium, hides the progress bar and shows a toast. On failure it shows the error and hides the
 * progress bar, and an expired session logs the current user out.
 */
package com.soltanor.repcard.ui.maptool

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.soltanor.repcard.R
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.model.UploadContactAttachmentResponse
import com.soltanor.repcard.model.User
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

class UploadPicCallback(
    val fragment: MapHouseDetialDialogFragment,
    val currentUser: User,
    activity: FragmentActivity
) : BaseCallback<UploadContactAttachmentResponse>(activity as BaseActivity) {
    override fun onSuccess(response: UploadContactAttachmentResponse?) {
        // If the attachment list has not loaded, the list and notes steps are skipped, but the
        // count, progress bar and toast still run.
        val outputs = fragment.viewModel.attachmentResponseList.value?.data
        outputs?.let {
            response?.result?.let { result ->
                it.add(0, result)
            }
            Log.e(
                "onSuccess:3254 ",
                fragment.viewModel.customer.value?.notesList.toString() + " edd"
            )
            fragment.viewModel.customer.value?.notesList?.let {
                fragment.notesModelList.clear()
                fragment.notesModelList = it
                fragment.fetchNotes(fragment.notesModelList.size)
                Log.d("checkfetchNotes", " fetchNotes from uploadpic ")
            }
            fragment.viewModel.attachmentResponseList.value?.data = it
            fragment.viewModel.contactAttachmentList?.let { it1 -> it1.clear() }
            fragment.viewModel.contactAttachmentList?.let { it1 -> it1.addAll(it) }
            if (fragment.viewModel.contactAttachmentList.isEmpty())
                Utils.showErrorLog(848, "here", "2656")
            else
                Utils.showErrorLog(848, "here", "2663")

        }
        // The premium check reads the stored user, not currentUser, and a missing count is taken
        // as zero, so the count can drop to -1.
        if (!PreferenceUtil.getUser().isPremium) {
            fragment.viewModel.attachmentMetaData.get()
                ?.let {
                    it.availableFreemiumAttachments =
                        (fragment.viewModel.attachmentMetaData.get()?.availableFreemiumAttachments ?: 0) - 1
                }
        }
        (fragment.requireActivity() as BaseActivity).hideProgressBarTest(2713)
        // Without a server message, the toast falls back to a fixed text.
        fragment.showCustomToast(
            response?.message ?: "Upload process finished.",
            R.drawable.toast_icon
        )
    }

    override fun onFail(errorMessage: String) {
        Toast.makeText(fragment.requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
        (fragment.requireActivity() as BaseActivity).hideProgressBarTest(2723)
    }

    override fun onSessionExpired() {
        (fragment.requireActivity() as BaseActivity).takeUserLogoutActionAfterTokenExpire(
            currentUser
        )
    }
}
