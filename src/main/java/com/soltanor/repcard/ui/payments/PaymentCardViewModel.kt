/*
 * Holds the state of the saved-cards screen and runs its four server calls. Each call raises
 * apiCallLoaderObservable, builds a PaymentsWebService through RequestControllerKtx, runs the
 * request on the IO scheduler and handles the reply on the main thread. There, a BaseCallbackKtx
 * subclass writes the outcome into the shared LiveData fields. Listing and deleting replace
 * cardListObserver with the server's list, setting a default edits the flags of cards already
 * held, and fetching a client secret hands it to the caller. Failures go to apiError and session
 * expiry to apiSessionExpiredObservable.
 */
package com.soltanor.repcard.ui.payments

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponseV1
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.Card
import com.soltanor.repcard.model.ClientSecret
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.DefaultCardRequest
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.retrofit.PaymentsWebService
import com.soltanor.repcard.ui.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PaymentCardViewModel: BaseViewModel() {

    /**
     * Data-binding list of cards: list and delete replies replace its whole contents, while
     * setDefault only changes items in place.
     */
    var cardListObserver = ObservableArrayList<Card>()
    /**
     * True while a request is in flight; each onPass, onFail and onPaymentRequired handler sets it
     * back to false.
     */
    var apiCallLoaderObservable = MutableLiveData(false)
    var apiSessionExpiredObservable = MutableLiveData(false)
    /**
     * Receives the server's message once a default card is set.
     */
    var defaultCardApiResponse = MutableLiveData("")
    var apiError = MutableLiveData("")
    /**
     * PaymentsActivity observes this and copies each value into its title; nothing in this class
     * writes it.
     */
    var setActivityTitle = MutableLiveData<String>()
    /**
     * The 402 message when adding a card needs a subscription; "" until then.
     */
    var paymentRequired = MutableLiveData("")

    fun getCardsList(){
        apiCallLoaderObservable.value = true

        // A fresh service is built for every call rather than kept in a field.
        val paymentsService: PaymentsWebService = RequestControllerKtx.INSTANCE.createService(
            PaymentsWebService::class.java,
            true
        )
        // Replies are observed on the main thread because MutableLiveData.value may only be set
        // there.
        paymentsService.getCards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<ArrayList<Card>>>() {
                override fun onPass(response: ApiResponse<ArrayList<Card>>) {
                    apiCallLoaderObservable.value = false
                    // Clearing first means a reply with a null result leaves the list empty rather
                    // than showing the old cards.
                    cardListObserver.clear()
                    response.result?.let { cardListObserver.addAll(it) }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiError.value = errorMessage
                    apiCallLoaderObservable.value = false
                }

                override fun onSessionExpired() {
                    apiSessionExpiredObservable.value = true
                }
            })
    }

    fun deleteCard(cardId : Int){
        apiCallLoaderObservable.value = true

        val paymentsService: PaymentsWebService = RequestControllerKtx.INSTANCE.createService(
            PaymentsWebService::class.java,
            true
        )

        // The delete reply carries the remaining cards, so the list is rebuilt from it exactly as
        // in getCardsList.
        paymentsService.deleteCard(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<ArrayList<Card>>>(){
                override fun onPass(response: ApiResponse<ArrayList<Card>>) {
                    apiCallLoaderObservable.value = false
                    cardListObserver.clear()
                    response.result?.let { cardListObserver.addAll(it) }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiError.value = errorMessage
                    apiCallLoaderObservable.value = false
                }

                override fun onSessionExpired() {
                    apiSessionExpiredObservable.value = true
                }

            })
    }

    fun setDefault(cardId: Int){
        apiCallLoaderObservable.value= true
        val paymentsService: PaymentsWebService = RequestControllerKtx.INSTANCE.createService(
            PaymentsWebService::class.java,
            true
        )
        paymentsService.setDefault(DefaultCardRequest(cardId)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseResponseV1>(){
                override fun onPass(response: BaseResponseV1) {
                    // Every flag is reset before the chosen card is marked, so at most one card is
                    // the default. Example: cards 3 (default) and 7, setDefault(7) gives 3→0 and
                    // 7→1. An id not in the list leaves every card at 0.
                    for(card in cardListObserver){
                        card.defaultCard = 0
                    }
                    cardListObserver.find {
                        it.id == cardId
                    }?.defaultCard = 1

                    // The message is posted only after the flags change, so observers of it see
                    // the updated list.
                    defaultCardApiResponse.value = response.message
                    apiCallLoaderObservable.value= false
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiError.value = errorMessage
                    apiCallLoaderObservable.value = false
                }

                override fun onSessionExpired() {
                    apiSessionExpiredObservable.value = true
                }

            })
    }

    /**
     * Asks for the setup-intent client secret that a new card is confirmed with. A 402 goes to
     * paymentRequired and the callback is not called.
     */
    fun getClientSecret(callback: (String) -> Unit) {
        apiCallLoaderObservable.value = true
        val paymentsService: PaymentsWebService = RequestControllerKtx.INSTANCE.createService(
            PaymentsWebService::class.java,
            true
        )
        paymentsService.getClientSecret()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<ClientSecret>>() {
                override fun onPass(response: ApiResponse<ClientSecret>) {
                    apiCallLoaderObservable.value = false
                    // The callback runs only when both the result and its clientSecret are
                    // non-null; otherwise the loader is simply hidden.
                    response.result?.clientSecret?.let { callback(it) }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiError.value = errorMessage
                    apiCallLoaderObservable.value = false
                }

                override fun onSessionExpired() {
                    apiSessionExpiredObservable.value = true
                }

                override fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {
                    apiCallLoaderObservable.value = false
                    // A 402 without a body still hides the loader but posts "".
                    paymentRequired.value = requiredResponse?.msg ?: ""
                }
            })
    }
}
