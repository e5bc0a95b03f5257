/*
 * Loads one page of referrals for the stored user from a web service and publishes the outcome to
 * observers. getAllReferrals raises the loader flag, runs the request on the IO scheduler and
 * handles the result on the main thread. A success appends rows to referralListObserver, stores
 * the page count and a formatted total in companion fields, and pushes that total label. A status
 * other than 1 goes to referralApiError and a thrown failure goes to apiError; each of these
 * clears the loader.
 */
package com.soltanor.repcard.ui.referrals

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.response.referrals.ReferralsResult
import com.soltanor.repcard.network.retrofit.ReferralWebService
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReferralsViewModel : ViewModel() {

    /**
     * Nothing in this class clears the list, so each successful page is appended after the rows
     * already held.
     */
    var referralListObserver = ObservableArrayList<ReferralsResult.Data>()
    var apiCallLoaderObservable = MutableLiveData<Boolean>(false)
    var referralListTotalItems = MutableLiveData<String>("")
    var referralApiError = MutableLiveData<String>("")
    /**
     * Read from preferences once, when the view model is built; its id is sent with every request.
     */
    var user: User = PreferenceUtil.getUser()
    var getReferral = MutableLiveData<Boolean>()
    var apiError = MutableLiveData<String>("")

    /**
     * Companion fields are shared by every instance and are overwritten by each successful
     * response.
     */
    companion object {
        var TOTAL_PAGES = 1
        var TOTAL_COUNT = "0"
    }

    fun getAllReferrals(page: Int, fromDate: String?, toDate: String?) {
        apiCallLoaderObservable.value = true

        val apiInterface = RequestControllerKtx.INSTANCE.createService(
            ReferralWebService::class.java,
            isAuth = true
        )
        // Delivering on the main thread is what allows the plain value assignments to the LiveData
        // fields below.
        apiInterface.getAllReferrals(user.id, page, fromDate).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<ReferralsResult>>() {
                override fun onPass(response: ApiResponse<ReferralsResult>) {
                    if (response.status == 1){
                        response.result?.let {
                            it.data?.let { data->
                                referralListObserver.addAll(data)
                                Utils.showErrorLog(
                                    848,
                                    "referralSize",
                                    data.size.toString()
                                )
                            }
                            // A missing page count falls back to 1.
                            TOTAL_PAGES = it.totalPages ?: 1

                            val totalCount = it.totalCount ?: 0

                            // Pads single digits to two places: 7 becomes "07 Total", while 42
                            // becomes "42 Total".
                            if (totalCount < 10)
                                TOTAL_COUNT = "0" + totalCount + " Total"
                            else
                                TOTAL_COUNT = "$totalCount Total"

                            referralListTotalItems.value =
                                TOTAL_COUNT
                            apiCallLoaderObservable.value = false
                        }
                    } else {
                        referralApiError.value = response.message
                        apiCallLoaderObservable.value = false
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiError.value = errorMessage
                    apiCallLoaderObservable.value = false
                }

                // An expired session only stops the loader and publishes no error text.
                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                }
            })
    }
}
