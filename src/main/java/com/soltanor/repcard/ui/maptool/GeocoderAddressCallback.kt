/*
 * Callback for a geocoder request that writes the answer into the given LiveData. Failures and
 * expired sessions write null instead, so observers see an end either way. Failures also go
 * through the view model's handleOnFailErrorMessage.
 */
package com.soltanor.repcard.ui.maptool

import androidx.lifecycle.MutableLiveData
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.GeoResponse

internal class GeocoderAddressCallback(
    private val liveData: MutableLiveData<GeoResponse?>, private val viewModel: MapActivityViewModel
) : BaseCallbackKtx<GeoResponse>() {

    override fun onPass(response: GeoResponse) {
        liveData.value = response
    }

    override fun onFail(e: Throwable, errorMessage: String) {
        liveData.value = null
        viewModel.handleOnFailErrorMessage(e, errorMessage)
    }

    override fun onSessionExpired() {
        liveData.value = null
    }
}
