/*
 * Ends a request shown with a progress bar. Every outcome hides it first. Success then finishes
 * the activity, failure shows the message as a toast, and an expired session does nothing more.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.BaseCallback

class CustomContactDetailActivityDeleteLeadCallback(
    private val activity: CustomContactDetailActivity
) : BaseCallback<BaseResponse>(activity) {
    override fun onSuccess(response: BaseResponse?) {
        activity.hideProgressBar()
        activity.finish()
    }

    override fun onFail(errorMessage: String) {
        activity.hideProgressBar()
        activity.showToast(errorMessage)
    }

    override fun onSessionExpired() {
        activity.hideProgressBar()
    }
}
