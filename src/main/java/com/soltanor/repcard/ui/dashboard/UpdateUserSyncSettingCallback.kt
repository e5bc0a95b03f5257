/*
 * Hides the dashboard activity's progress bar when a request passes, fails or finds its session
 * expired, but only if isLoader was true; each outcome passes its own number.
 */
package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.BaseCallbackKtx

class UpdateUserSyncSettingCallback(private val isLoader: Boolean, private val fragment: DashboardFragment) :
    BaseCallbackKtx<ApiResponse<BaseResponse>>() {

    override fun onFail(
        e: Throwable,
        errorMessage: String
    ) {
        // With no activity, or a host that isn't a DashboardActivity, the as? cast yields null and
        // nothing is hidden.
        if (isLoader)
            (fragment.activity as? DashboardActivity)?.hideProgressBarTest(1790);
    }

    override fun onPass(response: ApiResponse<BaseResponse>) {

        if (isLoader)
            (fragment.activity as? DashboardActivity)?.hideProgressBarTest(1785);
    }

    override fun onSessionExpired() {
        if (isLoader)
            (fragment.activity as? DashboardActivity)?.hideProgressBarTest(
                1795
            )
    }

}
