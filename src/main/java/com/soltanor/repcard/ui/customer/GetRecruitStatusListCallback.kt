/*
 * Loads recruit statuses into both the mStatus LiveData and the plain recruitStatus field.
 */
package com.soltanor.repcard.ui.customer

import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.network.response.recruitstatus.RecruitStatusResponseResult
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.PreferenceUtil

class GetRecruitStatusListCallback(private val activity: BaseActivity, private val viewModel: CustomerViewModel) : BaseCallback<RecruitStatusResponseResult>(activity) {

    override fun onSuccess(response: RecruitStatusResponseResult?) {
        activity.hideProgressBar()

        // A null or empty data list leaves both mStatus and recruitStatus holding their previous
        // values.
        if (response?.result?.data.isNullOrEmpty().not()) {
            viewModel.mStatus.postValue(response?.result?.data)
            // The elvis fallback cannot trigger here, because data was just checked to be
            // non-empty.
            viewModel.recruitStatus = response?.result?.data ?: arrayListOf()
        }

    }


    override fun onFail(errorMessage: String?) {
        // The progress bar is hidden after the error toast on failure.
        activity.showToast(errorMessage)
        activity.hideProgressBar()
    }

    override fun onSessionExpired() {
        activity.takeUserLogoutActionAfterTokenExpire(PreferenceUtil.getUser())
    }
}
