/*
 * Fetches map data for a given type and exposes the outcome as two LiveData streams for an
 * observing screen. getMapViewData builds a service through RequestControllerKtx and runs the
 * request on the io scheduler. It delivers callbacks on the main thread, which is why both
 * MutableLiveData fields are set with value rather than postValue. A successful result fills
 * listOfCustomers, while failures and session expiry go to connectionError.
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

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AllContactListViewModel : ViewModel() {
    private val _listOfCustomers = MutableLiveData<List<MapApiResponse>>()
    val listOfCustomers: LiveData<List<MapApiResponse>>
        get() = _listOfCustomers
    /**
     * Typed Any because it carries an Int string resource id for connection and timeout failures
     * but a String for other errors, so observers must check the type before showing it.
     */
    private val _connectionError = MutableLiveData<Any>()
    val connectionError: LiveData<Any>
        get() = _connectionError

    fun getMapViewData(type: Int) {
        val controller = RequestControllerKtx.INSTANCE.createService(
            BaseWebServices::class.java, true
        )
        controller.getMapData(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<List<MapApiResponse>>>() {

                override fun onPass(response: ApiResponse<List<MapApiResponse>>) {
                    // A null result emits nothing and leaves the last list in place.
                    response.result?.let {
                        _listOfCustomers.value = it
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            _connectionError.value = R.string.no_internet_msg
                        }

                        is SocketTimeoutException -> {
                            _connectionError.value = R.string.slow_internet_connection
                        }

                        else -> {
                            // Other errors with an empty message emit nothing, so the screen gets
                            // no signal for them.
                            if (errorMessage.isNotEmpty())
                                _connectionError.value = errorMessage
                        }
                    }
                }

                override fun onSessionExpired() {
                    // Unlike the network cases this is a literal String, not a resource id.
                    _connectionError.value = "Session Expired"
                }
            })
    }
}
