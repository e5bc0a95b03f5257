/*
 * Turns dashboard API results into one nullable callback. Success passes result.result. Failure
 * first hides progress, shows a toast for a non-empty message while the fragment is attached, and
 * then passes null. Session expiry asks the host activity to log out.
 */
package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.DashboardResponse
import com.soltanor.repcard.util.Utils

class DashboardDetailsCallback constructor(
    val callback: (DashboardResponse?) -> Unit,
    private val fragment: DashboardFragment
) : BaseCallbackKtx<ApiResponse<DashboardResponse>>() {

    override fun onPass(result: ApiResponse<DashboardResponse>) {
        Utils.showDebugLog(
            848,
            "checkLogDDDD",
            " dashboard data is " + result.result
        )
        callback.invoke(result.result)
    }

    override fun onFail(errorCode: Throwable, errorMessage: String) {
        fragment.hideProgress()
        if (errorMessage.isNotEmpty() && fragment.isAdded) {
            fragment.showToast(errorMessage)
        }
        callback.invoke(null)
    }

    override fun onSessionExpired() {

        // A null context means the fragment is detached. The cast assumes the host is a
        // DashboardActivity.
        if (fragment.context != null) {
            (fragment.context as DashboardActivity).takeUserLogoutActionAfterTokenExpire()
        }
    }
}
