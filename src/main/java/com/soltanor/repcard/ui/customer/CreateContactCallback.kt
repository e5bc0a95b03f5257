/*
 * Handles the reply to creating a contact. Every path first clears the view model's loader flag,
 * then reports success through contactCreatedSuccessfully or routes the problem to a toast, the
 * subscription prompt or a logout.
 */
package com.soltanor.repcard.ui.customer

import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.response.auth.CreateCustomerResponse
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.PreferenceUtil

class CreateContactCallback(private val activity: BaseActivity, private val viewModel: CustomerViewModel) : BaseCallback<CreateCustomerResponse>(activity) {
    override fun onSuccess(response: CreateCustomerResponse?) {
        viewModel.apiCallLoaderObservable.value = false
        if (response?.statusCode == 200) {
            // This evaluates to status == 1: for status 0, takeIf yields null and the elvis
            // supplies false.
            viewModel.contactCreatedSuccessfully.postValue(true.takeIf { response.status == 1 } ?: false)
            // A failed status shows a toast only when the server sent a non-empty message.
            if (response.status != 1 && !response.message.isNullOrEmpty()) {
                activity.showToast(response.message)
            }
        } else if (response?.statusCode == 402) {
            // A 402 carried inside a normal reply is handled like onPaymentRequired: it shows the
            // subscription prompt.
            activity.showSubscription(response.message ?: "")
        }
        activity.hideProgressBar()
    }

    override fun onFail(errorMessage: String) {
        viewModel.apiCallLoaderObservable.value = false
        activity.showToast(errorMessage)
        activity.hideProgressBar()
    }

    override fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {
        viewModel.apiCallLoaderObservable.value = false
        // The base payment handling runs after the loader is cleared and before the subscription
        // prompt appears.
        super.onPaymentRequired(requiredResponse)
        activity.showSubscription(requiredResponse?.msg ?: "")
    }

    override fun onSessionExpired() {
        viewModel.apiCallLoaderObservable.value = false
        activity.takeUserLogoutActionAfterTokenExpire(PreferenceUtil.getUser())
    }
}
