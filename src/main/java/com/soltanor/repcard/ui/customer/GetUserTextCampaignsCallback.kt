/*
 * Loads a user's text campaigns into the view model, stops the loader and reports an empty result
 * through apiError.
 */
package com.soltanor.repcard.ui.customer

import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.data.UserTextCampaign
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.ui.BaseActivity

class GetUserTextCampaignsCallback(private val activity: BaseActivity, private val viewModel: CustomerViewModel) : BaseCallback<BaseGenericResponse<UserTextCampaign>>(activity) {
    override fun onSuccess(it: BaseGenericResponse<UserTextCampaign>?) {
        viewModel.apiCallLoaderObservable.value = false

        viewModel.userTextCampaignsList.value?.clear()
        viewModel.userTextCampaignsList.value = it?.result?.data
        // The same data list also feeds campaignListCount, so both observers receive one
        // reference.
        viewModel.campaignListCount.value = it?.result?.data


        // A null reply or null data counts as zero and triggers the "Data not available" message.
        if ((it?.result?.data?.size ?: 0) == 0) {
            viewModel.apiError.postValue("Data not available")
        }
    }

    override fun onFail(errorMessage: String?) {
        viewModel.apiCallLoaderObservable.value = false
        // Unlike success, failure also hides the activity's progress bar before showing the toast.
        activity.hideProgressBar()
        activity.showToast(errorMessage)
    }

    override fun onSessionExpired() {
        viewModel.apiCallLoaderObservable.value = false
        viewModel.sessionExpired.postValue(true)
    }
}
