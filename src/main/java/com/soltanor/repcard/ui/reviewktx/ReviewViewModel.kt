/*
 * Fetches a user's reviews and changes a review's status through the authenticated web service.
 * Each request runs on the IO scheduler and delivers its result on the main thread. Both network
 * methods set apiCallLoaderObservable to true before the request and back to false on success or
 * failure, so a screen can show a loader. Results go to the caller's lambda, while problems
 * surface through apiError, sessionExpired or paymentReqired, which the screen observes. The two
 * thanks-message fields are filled from outside and read by position through getReviewTextForItem.
 */
package com.soltanor.repcard.ui.reviewktx

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.Review
import com.soltanor.repcard.model.ReviewData
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.response.ChangeReviewStatusResponse
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.retrofit.AuthWebService
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.util.PreferenceUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReviewViewModel : BaseViewModel() {
    var apiCallLoaderObservable = MutableLiveData(false)
    var sessionExpired: MutableLiveData<Boolean> = MutableLiveData(false)
    var apiError = MutableLiveData("")
    var paymentReqired: MutableLiveData<String> = MutableLiveData()
    var fourToFiveRatingThanksMessage: ObservableField<String> = ObservableField()
    var oneToThreeRatingThanksMessage: ObservableField<String> = ObservableField()

    /**
     * Read from preferences once, when the view model is created; its id is what getReviewsForType
     * sends.
     */
    var user: User = PreferenceUtil.getUser()

    /**
     * The request carries the stored user's id, page, isCompany and the optional date range. On
     * success the callback receives response.result, which may be null; a failure only writes
     * apiError and does not invoke the callback.
     */
    fun getReviewsForType(type: Int, page: Int, fromDate: String? = null, toDate: String? = null, isCompany: Int, callback: (ReviewData?) -> Unit) {
        apiCallLoaderObservable.value = true
        RequestControllerKtx.INSTANCE.createService(AuthWebService::class.java, true).getReviewsForType(user.id, page, isCompany, fromDate, toDate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseCallbackKtx<ApiResponse<ReviewData>>() {
                override fun onPass(response: ApiResponse<ReviewData>) {
                    apiCallLoaderObservable.value = false
                    callback.invoke(response.result)
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    // postValue queues the update onto the main thread, so it can be called from
                    // any thread.
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * model must not be null: the !! throws before any request is made.
     */
    fun changeReviewStatus(model: Review?, callback: (BaseResponse) -> Unit) {
        apiCallLoaderObservable.value = true
        val call = RequestControllerKtx.INSTANCE.createService(AuthWebService::class.java, true).changeReviewId(model!!.id)
        call!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseCallbackKtx<ChangeReviewStatusResponse>() {
                override fun onPass(response: ChangeReviewStatusResponse) {
                    apiCallLoaderObservable.value = false
                    callback.invoke(response)
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    // A failure is turned into a BaseResponse with statusCode 400 and the error
                    // text, so callers handle success and failure through the same callback by
                    // checking statusCode.
                    val failureResponse = BaseResponse().apply {
                        statusCode = 400
                        message = errorMessage
                    }
                    callback.invoke(failureResponse)
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }

                override fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {
                    super.onPaymentRequired(requiredResponse)
                    // The base handling runs first, then the screen gets the global message stored
                    // under this key; this override does not invoke the callback.
                    paymentReqired.value = PreferenceUtil.getGlobalMsg("GO_PREMIUM_REVIEW_LIMIT_MESSAGE")
                }
            })
    }


    /**
     * Position 0 returns the four-to-five-star message and any other position the one-to-three
     * message; the matching field must be set, or !! throws.
     */
    fun getReviewTextForItem(position: Int): String {
        return if (position == 0) fourToFiveRatingThanksMessage.get()!! else oneToThreeRatingThanksMessage.get()!!
    }
}
