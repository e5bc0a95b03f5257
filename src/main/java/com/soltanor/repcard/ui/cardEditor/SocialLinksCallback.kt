/*
 * Passes the social-link result of an API call to the caller, or null on failure, so a null
 * argument can mean a failure or a response without a result. Failures also set the view model's
 * error text.
 */
package com.soltanor.repcard.ui.cardEditor

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.response.cardBuilder.SocialLinkResponse

class SocialLinksCallback(private val callback: (SocialLinkResponse?) -> Unit,private val viewModel: CardEditorViewModel):
    BaseCallbackKtx<ApiResponse<SocialLinkResponse>>() {
    override fun onPass(response: ApiResponse<SocialLinkResponse>) {
        callback(response.result)
    }

    override fun onFail(e: Throwable, errorMessage: String) {
        viewModel.apiError.value = errorMessage
        callback(null)
    }

    /**
     * Session expiry leaves the callback uncalled.
     */
    override fun onSessionExpired() {
        viewModel.sessionExpired.postValue(true)
    }
}
