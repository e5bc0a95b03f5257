/*
 * Fetches the shipping charge for a country code and exposes loading, result and error states as
 * read-only LiveData backed by private mutable fields. getShippingChargeByCountryCode sets the
 * loading flag and runs the request on the io scheduler. Back on the main thread, every outcome
 * clears the flag before publishing the response or an error. Network faults put string resource
 * ids on connectionError, while server messages go to badRequest.
 */
package com.soltanor.repcard.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.UserLocation
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.ShippingData
import com.soltanor.repcard.network.RequestController
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.retrofit.BaseWebServices

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class LocationViewModel : ViewModel() {
    val userLocation = MutableLiveData<UserLocation>()
    var selectedCountryCode = MutableLiveData("1")

    private val _shippingData = MutableLiveData<ApiResponse<ShippingData>>()
    private val _loading = MutableLiveData<Boolean>()
    /**
     * Typed Any: it holds an Int string resource id for network faults or the String "Session
     * Expired".
     */
    private val _connectionError = MutableLiveData<Any>()
    private val _badRequest = MutableLiveData<String>()

    val shippingData: LiveData<ApiResponse<ShippingData>>
        get() = _shippingData
    val isScreenLoading: LiveData<Boolean>
        get() = _loading
    val connectionError: LiveData<Any>
        get() = _connectionError
    val badRequest: LiveData<String>
        get() = _badRequest

    /**
     * Returns a BaseWebServices from RequestController with auth on. The shipping request below
     * does not use it and goes through RequestControllerKtx instead.
     */
    fun getBaseWebService(includeHeader: Boolean = true) = createService(
        BaseWebServices::class.java,
        includeHeader = includeHeader
    )

    private fun <T> createService(c: Class<T>, auth: Boolean = true, includeHeader: Boolean = true)
            : T = RequestController.getInstance().createService(c, auth, includeHeader)

    /**
     * Publishes the whole ApiResponse wrapper rather than unwrapping its result.
     */
    fun getShippingChargeByCountryCode(countryCode: String) {
        _loading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getShippingCharge(countryCode)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<ShippingData>>() {
                override fun onPass(response: ApiResponse<ShippingData>) {
                    _loading.value = false
                    _shippingData.value = response
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    _loading.value = false
                    // Only the first matching case fires. An unlisted exception with an empty
                    // message clears loading but publishes no error.
                    when {
                        e is ConnectException || e is UnknownHostException -> {
                            _connectionError.value = R.string.no_internet_msg
                        }
                        e is SocketTimeoutException -> {
                            _connectionError.value = R.string.slow_internet_connection
                        }
                        errorMessage.isNotEmpty() -> {
                            _badRequest.value = errorMessage
                        }
                    }
                }

                // Expiry puts a String on connectionError, unlike the resource ids above, so
                // observers must check the type before resolving it.
                override fun onSessionExpired() {
                    _loading.value = false
                    _connectionError.value = "Session Expired"
                }

            })
    }
}
