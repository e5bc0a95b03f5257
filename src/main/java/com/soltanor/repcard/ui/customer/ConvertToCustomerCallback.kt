/*
 * Handles the server reply to changing a contact's type. It publishes the outcome through the view
 * model's typeChangedSuccessfully and shows a toast, the subscription prompt or a logout,
 * depending on the reply.
 */
package com.soltanor.repcard.ui.customer

import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.PreferenceUtil

class ConvertToCustomerCallback(private val activity: BaseActivity, private val viewModel: CustomerViewModel) : BaseCallback<BaseResponse>(activity) {



    override fun onSuccess(response: BaseResponse?) {

        activity.hideProgressBar()

        // Only a 200 reply publishes a result: status 1 posts true, and any other status posts
        // false and toasts the message. Codes other than 200 and 402 only hide the progress bar.
        if (response?.statusCode == 200) {
            viewModel.typeChangedSuccessfully.postValue(response.status == 1)
            if (response.status != 1) activity.showToast(response.message ?: "")
        } else if (response?.statusCode == 402) {
            activity.showSubscription(response.message ?: "")
        }
    }


    override fun onFail(errorMessage: String) {
        activity.showToast(errorMessage)
        activity.hideProgressBar()
    }

    override fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {
        // The base handling runs before the subscription prompt is shown with the reply's message.
        super.onPaymentRequired(requiredResponse)
        activity.showSubscription(requiredResponse?.msg ?: "")
    }

    override fun onSessionExpired() {
        activity.takeUserLogoutActionAfterTokenExpire(PreferenceUtil.getUser())
    }
}
