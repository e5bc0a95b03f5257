/*
 * Refreshes a customer's text campaigns after one is deleted, or clears the loader and reports the
 * failure.
 */
package com.soltanor.repcard.ui.customer

import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.ui.BaseActivity

class DeleteUserTextCampaignCallback(private val activity: BaseActivity, private val viewModel: CustomerViewModel, private val customerId: Int) : BaseCallback<BaseResponse>(activity) {

    override fun onSuccess(response: BaseResponse?) {
        // Rather than editing the cached list, this re-fetches every campaign for customerId.
        viewModel.getUserTextCampaigns(activity, customerId)
    }

    override fun onFail(errorMessage: String) {
        viewModel.apiCallLoaderObservable.value = false
        activity.showToast(errorMessage)
    }

    override fun onSessionExpired() {
        viewModel.apiCallLoaderObservable.value = false
        // Session expiry is posted to observers instead of logging out directly.
        viewModel.sessionExpired.postValue(true)
    }
}
