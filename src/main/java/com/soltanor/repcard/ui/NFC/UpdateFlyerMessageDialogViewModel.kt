/*
 * Runs the flyer-message update request and reports its outcome through LiveData that the dialog
 * observes. updateFlyerMessage turns the loader on, performs the call on an IO thread and delivers
 * callbacks on the main thread. Each callback turns the loader off and sets one outcome.
 */
package com.soltanor.repcard.ui.NFC

import androidx.lifecycle.MutableLiveData

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.nfc.NfcLinkType
import com.soltanor.repcard.model.nfc.UpdateFlyerMessageRequest
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.retrofit.NfcWebServices
import com.soltanor.repcard.ui.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UpdateFlyerMessageDialogViewModel : BaseViewModel() {

    /**
     * The initial false and empty values count as "nothing happened yet" in the dialog's
     * observers.
     */
    var isFlyerMsgUpdated: MutableLiveData<Boolean> = MutableLiveData(false)
    var flyerSuccessMsg: MutableLiveData<String> = MutableLiveData("")
    var apiCallLoaderObservable: MutableLiveData<Boolean> = MutableLiveData(false)
    var apiSessionExpiredObservable: MutableLiveData<Boolean> = MutableLiveData(false)
    var apiError: MutableLiveData<String?> = MutableLiveData("")


    fun updateFlyerMessage(msg: String, id: Int) {
        // The loader is raised before subscribing; onPass, onFail and onSessionExpired each lower
        // it again.
        apiCallLoaderObservable.value = true
        val request = UpdateFlyerMessageRequest(msg)
        RequestControllerKtx.INSTANCE.createService(NfcWebServices::class.java, false)
            .updateFlyerMessage(id, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<NfcLinkType>>() {
                override fun onPass(response: ApiResponse<NfcLinkType>) {
                    apiCallLoaderObservable.setValue(false)
                    // The updated flag is set before the success text, so the dialog's dismiss
                    // observer runs before the toast observer.
                    isFlyerMsgUpdated.setValue(true)
                    flyerSuccessMsg.setValue(response.message)

                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    // On failure only the error text is set; isFlyerMsgUpdated stays false, so the
                    // dialog stays open for another try.
                    apiError.setValue(errorMessage)
                    apiCallLoaderObservable.setValue(false)
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.setValue(false)
                    // On session expiry no error text is set; the dialog's observer clears this
                    // flag and starts logout.
                    apiSessionExpiredObservable.setValue(true)
                }
            })
    }

}
