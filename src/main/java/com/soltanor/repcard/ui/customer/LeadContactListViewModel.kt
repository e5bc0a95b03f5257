/*
 * Fetches lead contacts for a map view on a background thread and delivers the outcome on the main
 * thread as LiveData. A successful response feeds listOfCustomers. Failures and expired sessions
 * feed connectionError, which holds either a string resource id or a plain message.
 */
package com.soltanor.repcard.ui.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.MapApiResponse
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.retrofit.BaseWebServices
import com.soltanor.repcard.ui.recruit.RecruiterConstants

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class LeadContactListViewModel : ViewModel() {

    /**
     * Typed Any because it carries either an Int resource id or a String message, so observers
     * must check the type before showing it.
     */
    private val _connectionError = MutableLiveData<Any>()
    private val _listOfCustomers = MutableLiveData<List<MapApiResponse>>()

    val connectionError: LiveData<Any> = _connectionError
    val listOfCustomers: LiveData<List<MapApiResponse>> = _listOfCustomers

    fun getMapViewData(
        mCurrentPage: Int,
        s: String,
        isLoaderToBeShown: Boolean
    ) {
        // Always asks for the lead contact type.
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true).getMapData(RecruiterConstants.CustomerContactType.lead.type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<List<MapApiResponse>>>() {
            override fun onPass(response: ApiResponse<List<MapApiResponse>>) {
                val result = response.result
                // A null result posts nothing and leaves the previous list in place.
                if (result != null) {
                    _listOfCustomers.value = result
                }
            }

            override fun onFail(e: Throwable, errorMessage: String) {
                // A refused connection or unknown host maps to the no-internet message, and a
                // timeout maps to the slow-connection message. Any other failure posts the server
                // text, and if that text is empty nothing is posted at all.
                if (e is ConnectException || e is UnknownHostException) {
                    _connectionError.value = R.string.no_internet_msg
                } else if (e is SocketTimeoutException) {
                    _connectionError.value = R.string.slow_internet_connection
                } else if (errorMessage.isNotEmpty()) {
                    _connectionError.value = errorMessage
                }
            }

            override fun onSessionExpired() {
                _connectionError.value = "Session Expired"
            }
        })
    }

}
