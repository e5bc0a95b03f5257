/*
 * Reports the outcome of an API call that returns social links to the caller as a success flag
 * plus an error message, which is empty on success. Failures also set the view model's error text,
 * and both outcomes are logged.
 */
package com.soltanor.repcard.ui.cardEditor

import android.util.Log
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.SocialModel

class SaveSocialLinksCallback (private val callback: (Boolean, String) ->Unit, private val viewModel: CardEditorViewModel):
    BaseCallbackKtx<ApiResponse<ArrayList<SocialModel>>>(){
    override fun onPass(response: ApiResponse<java.util.ArrayList<SocialModel>>) {
        Log.d("checkLogScoial","inside onPass "+response)

        callback(true,"")
    }

    override fun onFail(e: Throwable, errorMessage: String) {
        Log.d("checkLogScoial","inside onFail "+errorMessage)
        viewModel.apiError.value = errorMessage
        callback(false,errorMessage)
    }

    /**
     * The callback is not run on expiry.
     */
    override fun onSessionExpired() {
        viewModel.sessionExpired.postValue(true)
    }
}
