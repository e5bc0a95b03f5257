/*
 * Handles the user-detail-by-URL response, hiding the progress bar and passing the result to the
 * given UserCallback.
 */
package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.data.UserDetailViaUrlResponse
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.listener.UserCallback

class UserDetailViaUrlCallback(private val activity: DashboardActivity, private val callback: UserCallback) : BaseCallback<UserDetailViaUrlResponse>(activity) {

    override fun onSuccess(response: UserDetailViaUrlResponse?) {
        activity.hideProgressBar()
        // Any status other than 1 only hides the progress bar, with no toast and no callback.
        if (response!!.status == 1) {
            callback.userData(response.result)
        }
    }

    override fun onFail(errorMessage: String) {
        activity.hideProgressBar()
        activity.showToast(errorMessage)
    }

    override fun onSessionExpired() {
        activity.takeUserLogoutActionAfterTokenExpire()
    }

}
