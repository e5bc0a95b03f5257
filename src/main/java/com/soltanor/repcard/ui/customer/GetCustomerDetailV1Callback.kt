/*
 * Same handling as GetCustomerDetailCallback, except that a successful reply only clears the
 * loader and its contents are discarded.
 */
package com.soltanor.repcard.ui.customer

import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.response.getcient.GetClientResponse
import com.soltanor.repcard.ui.BaseActivity

class GetCustomerDetailV1Callback(private val activity: BaseActivity, private val viewModel: CustomerViewModel, private val isShow: Boolean?, private val currentUser: User?) : BaseCallback<GetClientResponse>(activity) {
    override fun onSuccess(response: GetClientResponse?) {
        viewModel.apiCallLoaderObservable.value = false
    }

    override fun onFail(errorMessage: String) {
        viewModel.apiError.value = errorMessage
        viewModel.apiCallLoaderObservable.value = false

        // A null isShow is treated as false, so only an explicit true shows the toast.
        if (isShow == true) {
            activity.showToast(errorMessage)
        }
    }

    override fun onSessionExpired() {
        // This logs out the user passed in at construction.
        activity.takeUserLogoutActionAfterTokenExpire(currentUser)
    }

    override fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {
        super.onPaymentRequired(requiredResponse)
        // The message, or null when the reply is null, goes to paymentReqired for observers.
        viewModel.paymentReqired.value = requiredResponse?.msg
    }
}
