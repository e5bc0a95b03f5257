/*
 * Continues a profile-save chain after a first request. Whether that request succeeds or fails, it
 * goes on to the company logo upload when a logo file is given, or otherwise to the business card
 * step, so a failure here does not stop the later uploads.
 */
package com.soltanor.repcard.ui.cardEditor

import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.User
import com.soltanor.repcard.ui.BaseActivity
import java.io.File

class UpdateProfileCallback(
    private val fileCompany: File?,
    private val viewModel: CardEditorViewModel,
    private val activity: BaseActivity,
    private val user: User,
    private val cardFile: File?
) :
    BaseCallbackKtx<BaseResponse>() {
    override fun onPass(response: BaseResponse) {
        if (fileCompany != null) viewModel.updateUserCompanyLogo(
            activity,
            user,
            fileCompany,
            cardFile
        )
        else viewModel.updateUserCompanyCard(activity, user, cardFile)
    }

    override fun onFail(e: Throwable, errorMessage: String) {
        if (fileCompany != null) viewModel.updateUserCompanyLogo(
            activity,
            user,
            fileCompany,
            cardFile
        )
        else viewModel.updateUserCompanyCard(activity, user, cardFile)
        // The error is set only after the next step has been started.
        viewModel.apiError.value = errorMessage
    }

    override fun onSessionExpired() {
        activity.takeUserLogoutActionAfterTokenExpire()
    }

}
