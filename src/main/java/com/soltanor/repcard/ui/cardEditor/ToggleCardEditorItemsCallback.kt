/*
 * Maps each outcome of an API call to a FavouriteCallbackResponse delivered to a FavouriteData
 * receiver. The caller's model is carried back unchanged, and every outcome clears the view
 * model's loading flag.
 */
package com.soltanor.repcard.ui.cardEditor

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.FavouriteCallbackResponse
import com.soltanor.repcard.model.FavouriteData
import com.soltanor.repcard.model.FavouriteModel

class ToggleCardEditorItemsCallback(
    private val callback: FavouriteData,
    private val model: Any?,
    private val viewModel: CardEditorViewModel
) : BaseCallbackKtx<ApiResponse<FavouriteModel>>(){
    override fun onPass(response: ApiResponse<FavouriteModel>) {
        // Only status 1 counts as success, so a returned call with any other status reports false,
        // and the premium-popup flag is null when the result is missing.
        callback.setFavoriteData(FavouriteCallbackResponse(
            response.status == 1, response.result?.showPremiumPopup,
            response.message, model
        ))
        viewModel.apiCallLoaderObservable.value = false
    }

    override fun onFail(e: Throwable, errorMessage: String) {
        // The receiver gets the exception's message, while the view model gets the separate error
        // message.
        callback.setFavoriteData(FavouriteCallbackResponse(false, false, e.message, model))
        viewModel.apiError.value = errorMessage
        viewModel.apiCallLoaderObservable.value = false
    }

    override fun onSessionExpired() {
        // Expiry reports false to the receiver before flagging the session.
        callback.setFavoriteData(FavouriteCallbackResponse(false, false, "Session Expied", model))
        viewModel.apiCallLoaderObservable.value = false
        viewModel.sessionExpired.postValue(true)
    }
}
