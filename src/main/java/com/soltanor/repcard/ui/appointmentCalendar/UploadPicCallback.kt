/*
 * Handles the result of one attachment upload from the appointment customer detail screen. On
 * success it puts the returned attachment at the front of the host CalenderBaseActivity's shared
 * attachmentList. It then redraws the fragment's attachment adapter and updates the attachment
 * count views. The progress bar is hidden only when this callback belongs to the final upload of a
 * batch. A failure shows a toast, and an expired session logs the current user out.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.util.Log
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.model.UploadApptAttachmentResponse
import com.soltanor.repcard.model.User
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.PreferenceUtil

/**
 * The `last` flag marks the final upload of a batch, so only that upload's success clears the
 * shared progress bar.
 */
class UploadPicCallback(
    val fragment: AppointmentCustomerDetailFragment, val last: Boolean, val currentUser: User,
    activity: FragmentActivity
) :
    BaseCallback<UploadApptAttachmentResponse?>(activity as BaseActivity) {


    override fun onSuccess(response: UploadApptAttachmentResponse?) {
        val userdata = PreferenceUtil.getUser()
        // Only keep the uploaded attachment while the user's attachment limit (default 5) allows it
        if ((fragment.requireActivity() as CalenderBaseActivity).attachmentList.size < (userdata?.maxAppointmentAttachmentLimit
                ?: 5)
        ) {
            (fragment.requireActivity() as CalenderBaseActivity).attachmentList.apply {
                response?.result?.let {
                    // Index 0 shows the newest upload first. A null response or result adds
                    // nothing, but the list is still redrawn below.
                    add(0, it)
                }
            }
            Log.e("onSuccess:3254 ", " attachment available " + (fragment.requireActivity() as CalenderBaseActivity).attachmentList.size + " ")


            fragment.attachmentAdapter.setList((fragment.requireActivity() as CalenderBaseActivity).attachmentList)
            fragment.attachmentAdapter.notifyDataSetChanged()
            (fragment.activity as CalenderBaseActivity).setAttachmentCount(
                fragment.binding.tvAttachmentCount,
                fragment.binding.rlAttachment
            );
        }

        // This check runs even when the limit blocked the attachment, so the progress bar still
        // clears when the list is already full.
        if (last) {
            (fragment.requireActivity() as BaseActivity).hideProgressBar()
        }
    }

    override fun onFail(errorMessage: String) {
        // Unlike onSuccess, this path hides the progress bar whether or not this was the last
        // upload.
        Toast.makeText(fragment.requireContext(), errorMessage, Toast.LENGTH_SHORT).show()

        (fragment.requireActivity() as BaseActivity).hideProgressBarTest(2723)
    }

    override fun onSessionExpired() {
        (fragment.requireActivity() as BaseActivity).takeUserLogoutActionAfterTokenExpire(
            currentUser
        )
    }
}
