/*
 * Finishes a business card image upload by storing the returned image path on the user and then
 * updating the profile. A failed upload still updates the profile, with the user unchanged.
 */
package com.soltanor.repcard.ui.cardEditor

import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.response.auth.UploadImageResponse
import com.soltanor.repcard.ui.BaseActivity

class UpdateUserCompanyCardCallback(
    private val activity: BaseActivity,
    private val user: User,
    private val viewModel: CardEditorViewModel
) :
    BaseCallback<UploadImageResponse>(activity) {
    override fun onSuccess(response: UploadImageResponse?) {
        // A missing result sets the path to null.
        user.businessCard = response?.result?.imagePath
        viewModel.updateUserProfile(activity, user)
    }

    override fun onFail(errorMessage: String) {
        viewModel.updateUserProfile(activity, user)
    }

    override fun onSessionExpired() {
        viewModel.sessionExpired.postValue(true)
    }
}
