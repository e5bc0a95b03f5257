/*
 * Relays the outcome of an API call that returns initial messages to the caller as true on success
 * or false on failure, setting the view model's error text before a failure is reported.
 */
package com.soltanor.repcard.ui.cardEditor

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.InitialMessage

class SaveInitialMessagesCallback (private val callback: (Boolean) ->Unit, private val viewModel: CardEditorViewModel):
    BaseCallbackKtx<ApiResponse<ArrayList<InitialMessage>>>(){
    override fun onPass(response: ApiResponse<java.util.ArrayList<InitialMessage>>) {
        callback(true)
    }

    override fun onFail(e: Throwable, errorMessage: String) {
        viewModel.apiError.value = errorMessage
        callback(false)
    }

    /**
     * On expiry the callback is never invoked.
     */
    override fun onSessionExpired() {
        viewModel.sessionExpired.postValue(true)
    }
}
