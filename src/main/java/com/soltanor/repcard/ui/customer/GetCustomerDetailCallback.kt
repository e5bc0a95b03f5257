/*
 * Handles the reply to loading a contact's details. It clears the loader and passes the reply,
 * which may be null, to the view model for parsing.
 */
package com.soltanor.repcard.ui.customer

import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.response.getcient.GetClientResponse
import com.soltanor.repcard.ui.BaseActivity

class GetCustomerDetailCallback(private val activity: BaseActivity, private val viewModel: CustomerViewModel, private val isShow: Boolean?, private val currentUser: User?) : BaseCallback<GetClientResponse>(activity) {
    override fun onSuccess(response: GetClientResponse?) {
        viewModel.apiCallLoaderObservable.value = false
        viewModel.handleContactDetailResponse(response)
    }

    override fun onFail(errorMessage: String) {
        // The error is always stored in apiError for observers. A toast appears only when isShow
        // is true, so a null isShow counts as false.
        viewModel.apiError.value = errorMessage
        viewModel.apiCallLoaderObservable.value = false

        if (isShow == true) {
            activity.showToast(errorMessage)
        }
    }

    override fun onSessionExpired() {
        // This logs out the user supplied at construction, not one read from preferences.
        activity.takeUserLogoutActionAfterTokenExpire(currentUser)
    }

    override fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {
        super.onPaymentRequired(requiredResponse)
        // When the payment reply is null, this stores null in paymentReqired.
        viewModel.paymentReqired.value = requiredResponse?.msg
    }
}
