/*
 * Drives the NFC product screen by calling NfcWebServices through RxJava and reporting results
 * through LiveData and an observable list. Every request runs on the io scheduler and delivers on
 * the Android main thread, which the callbacks rely on because they assign LiveData.value
 * directly. syncProduct, updateProduct and upSyncProduct each end a successful call by running
 * fetchProductList, so the list is reloaded from the server rather than patched locally.
 * updateFlyerMessage instead reports the server's message through flyerSuccessMsg.
 */
package com.soltanor.repcard.ui.NFC

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.nfc.Data
import com.soltanor.repcard.model.nfc.NfcData
import com.soltanor.repcard.model.nfc.NfcLinkType
import com.soltanor.repcard.model.nfc.SyncProductRequest
import com.soltanor.repcard.model.nfc.SyncProductResponse
import com.soltanor.repcard.model.nfc.SyncProductResponseOne
import com.soltanor.repcard.model.nfc.UpdateFlyerMessageRequest
import com.soltanor.repcard.model.nfc.UpdateProductRequest
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.retrofit.NfcWebServices
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.util.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NFCCardViewModel : BaseViewModel()  {
    /**
     * Loading flag shared by all five requests, each of which writes false in its callbacks. With
     * overlapping calls, the first callback to finish clears the flag for all of them.
     */
    var apiCallLoaderObservable: MutableLiveData<Boolean> = MutableLiveData(false)
    var apiSessionExpiredObservable: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Bound product list. ObservableArrayList notifies its listeners on each change, so the
     * clear() and addAll() in fetchProductList produce two separate notifications.
     */
    val dataObservableList = ObservableArrayList<Data>()
    /**
     * Both start as "", so an observer receives an empty string as soon as it starts observing,
     * before any request has failed or succeeded.
     */
    var apiError: MutableLiveData<String> = MutableLiveData("")
    var flyerSuccessMsg: MutableLiveData<String> = MutableLiveData("")
    fun fetchProductList(){
        apiCallLoaderObservable.value = true

        RequestControllerKtx.INSTANCE.createService(NfcWebServices::class.java, true)
                .getProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<NfcData>>() {
                    override fun onPass(response: ApiResponse<NfcData>) {
                        // The list is cleared before the null check, so a response without data
                        // empties the list instead of keeping the old products. A failed call
                        // never reaches this point and leaves the list unchanged.
                        dataObservableList.clear()
                        Utils.showDebugLog(848,  "checkLog", "inside syncProduct $response")
                        val  result = response.result?.data
                        result?.let {
                            Utils.showDebugLog(848,  "checkLog", "inside syncProduct result $result")
                            dataObservableList
                                    .addAll(it)
                        }
                        apiCallLoaderObservable.value = false
                    }

                    override fun onFail(e: Throwable, errorMessage: String) {
                        apiError.value = errorMessage
                        apiCallLoaderObservable.value = false
                        Utils.showDebugLog(848,  "checkLog", "inside onFail $e")
                    }

                    // Session expiry also clears the loading flag, so the flag is not left true
                    // once the expired state is raised.
                    override fun onSessionExpired() {
                        apiCallLoaderObservable.value = false
                        apiSessionExpiredObservable.value = true
                    }
                })
    }
    /**
     * Sends nfcLink in a SyncProductRequest and, on success, reloads the product list.
     */
    fun syncProduct(nfcLink :String){
        val syncProductRequest = SyncProductRequest()
        syncProductRequest.nfcLink = nfcLink
        Utils.showDebugLog(848,  "checkLog", "inside syncProduct $nfcLink")
        RequestControllerKtx.INSTANCE.createService(NfcWebServices::class.java, false)
                .syncProduct(syncProductRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<SyncProductResponseOne>>() {
                    override fun onPass(syncProductResponse: ApiResponse<SyncProductResponseOne>) {
                        // Clearing the flag and then calling fetchProductList sets it true again
                        // at once. Observers therefore see a brief false before the refetch runs
                        // its own true-then-false cycle.
                        apiCallLoaderObservable.value = false
                        Utils.showDebugLog(848,  "checkLog", "inside syncProduct $syncProductResponse")
                        fetchProductList()
                    }

                    override fun onFail(e: Throwable, errorMessage: String) {
                        apiError.value = errorMessage
                        apiCallLoaderObservable.value = false
                        Utils.showDebugLog(848,  "checkLog", "inside syncProduct onFail" +""+e)

                    }

                    override fun onSessionExpired() {
                        apiCallLoaderObservable.value = false
                        apiSessionExpiredObservable.value = true
                        Utils.showDebugLog(848,  "checkLog", "inside syncProduct onSessionExpired ")
                    }
                })
    }
    /**
     * title may be null and is placed in the request as is; id selects the product in the service
     * call.
     */
    fun updateProduct(title :String?, id :Int) {
        apiCallLoaderObservable.value = true
        val syncProductRequest = UpdateProductRequest()
        syncProductRequest.title = title
        RequestControllerKtx.INSTANCE.createService(NfcWebServices::class.java, false)
            .updateProduct(id, syncProductRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<SyncProductResponseOne>>() {
                // The loading flag is not cleared here. fetchProductList sets it true again and
                // clears it in its own callbacks once the list arrives or the call fails.
                override fun onPass(syncProductResponse: ApiResponse<SyncProductResponseOne>) {

                    Utils.showDebugLog(848,  "checkLog", "inside upSyncProduct $syncProductResponse")
                    fetchProductList()
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiError.value = errorMessage
                    apiCallLoaderObservable.value = false
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    apiSessionExpiredObservable.value = true
                }
            })
    }
    /**
     * Calls unSyncProduct for id. As with the other changes, a successful call reloads the list.
     */
    fun upSyncProduct(id: Int){
        apiCallLoaderObservable.value = true
        Utils.showDebugLog(848,  "checkLog", "inside upSyncProduct $id")
        RequestControllerKtx.INSTANCE.createService(NfcWebServices::class.java, false)
                .unSyncProduct(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<SyncProductResponse>>() {
                    override fun onPass(syncProductResponse: ApiResponse<SyncProductResponse>) {

                        Utils.showDebugLog(848,  "checkLog", "inside upSyncProduct $syncProductResponse")
                        fetchProductList()
                    }

                    override fun onFail(e: Throwable, errorMessage: String) {
                        Utils.showDebugLog(848,  "checkLog", "inside onFail $e")
                        apiError.value = errorMessage
                        apiCallLoaderObservable.value = false
                    }

                    override fun onSessionExpired() {
                        Utils.showDebugLog(848,  "checkLog", "inside onSessionExpired ")
                        apiCallLoaderObservable.value = false
                        apiSessionExpiredObservable.value = true
                    }
                })
    }
    /**
     * Sends msg, which may be null, for product id. Success does not reload the list; it only
     * posts the server's message to flyerSuccessMsg.
     */
    fun updateFlyerMessage(msg: String?, id: Int){
        apiCallLoaderObservable.value = true
        val flyerImageRequest = UpdateFlyerMessageRequest(msg)
        RequestControllerKtx.INSTANCE.createService(NfcWebServices::class.java, false)
                .updateFlyerMessage(id, flyerImageRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<NfcLinkType>>() {
                    override fun onPass(flyerResponse: ApiResponse<NfcLinkType>) {
                        // The message is posted as is. LiveData delivers a setValue even when the
                        // value equals the previous one, so the same text twice still reaches
                        // observers.
                        flyerSuccessMsg.value = flyerResponse.message
                        apiCallLoaderObservable.value = false
                    }

                    override fun onFail(e: Throwable, errorMessage: String) {
                        apiError.value = errorMessage
                        apiCallLoaderObservable.value = false
                    }

                    override fun onSessionExpired() {
                        apiCallLoaderObservable.value = false
                        apiSessionExpiredObservable.value = true
                    }
                })
    }
}
