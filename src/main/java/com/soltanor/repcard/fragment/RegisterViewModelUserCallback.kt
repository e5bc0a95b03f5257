/*
 * Handles the result of fetching the user for SendBusinessCardFragment. On success it saves the
 * returned user and asks the fragment's viewModel to load card data. A failure does nothing, and
 * an expired session triggers the host activity's logout action.
 */
package com.soltanor.repcard.fragment

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.response.auth.GetUserResponseData
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.Utils

class RegisterViewModelUserCallback(private val fragment: SendBusinessCardFragment) : BaseCallbackKtx<ApiResponse<GetUserResponseData>>()  {
    override fun onPass(response: ApiResponse<GetUserResponseData>) {
        // Both result and user may be null. The value is passed to saveUserDetails as it is, and
        // card loading still runs.
        val user = response.result?.user
        Utils.saveUserDetails(user)
        fragment.viewModel.getCardApis()
    }

    override fun onFail(e: Throwable, errorMessage: String) {}

    override fun onSessionExpired() {
        // Expects the fragment to be attached to a BaseActivity. Nothing is done if the
        // activity is null.
        val baseActivity = fragment.activity as? BaseActivity
        baseActivity?.takeUserLogoutActionAfterTokenExpire()
    }
}
