/*
 * Handles an API call that returns a user: success and failure both run the caller's no-argument
 * callback, and a failure first sets the view model's error message.
 */
package com.soltanor.repcard.ui.cardEditor

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.User

class PutBioOrInitialMsgCallback(private val callback:()->Unit,private val viewModel: CardEditorViewModel):
    BaseCallbackKtx<ApiResponse<User>>() {
    override fun onPass(response: ApiResponse<User>) {
        callback()
    }

    override fun onFail(e: Throwable, errorMessage: String) {
        viewModel.apiError.value = errorMessage
        callback()
    }

    /**
     * Session expiry only flags the view model and never runs the callback.
     */
    override fun onSessionExpired() {
        viewModel.sessionExpired.postValue(true)
    }
}
