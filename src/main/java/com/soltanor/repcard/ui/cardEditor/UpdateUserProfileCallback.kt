/*
 * Maps a profile update response to the view model's isProfileUpdated value, 1 for success and 0
 * for failure, and logs the user out when the token has expired.
 */
package com.soltanor.repcard.ui.cardEditor

import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.network.response.auth.UpdateUserResponse
import com.soltanor.repcard.ui.BaseActivity

class UpdateUserProfileCallback(
    private val activity: BaseActivity,
    private val viewModel: CardEditorViewModel
) : BaseCallback<UpdateUserResponse>(activity) {
    override fun onSuccess(response: UpdateUserResponse?) {
        // Any status of 400 or above counts as failure.
        if ((response?.statusCode ?: 0) >= 400) {
            viewModel.apiError.value = response?.message
            viewModel.isProfileUpdated.value = 0
        } else {
            viewModel.isProfileUpdated.value = 1
        }
    }

    override fun onFail(errorMessage: String?) {
        viewModel.apiError.value = errorMessage ?: ""
        viewModel.isProfileUpdated.value = 0
    }

    override fun onSessionExpired() {
        activity.takeUserLogoutActionAfterTokenExpire()
    }

}
