/*
 * Holds the shared LiveData for fetched subscriptions, appointment statuses and error signals that
 * screens observe, and offers two fetches built on RxJava. Each fetch builds an authenticated
 * Retrofit service, runs the request on the IO scheduler and delivers the callbacks on the main
 * thread. Success and failure handlers then write either the result or an error constant into the
 * matching LiveData. Coroutine failures take a separate path, through exceptionHandler into
 * errorMessage.
 */
package com.soltanor.repcard.ui

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.SubscriptionResponse
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.response.appointment.ApptStatus
import com.soltanor.repcard.network.response.appointment.upcoming.AppointmentStatus
import com.soltanor.repcard.network.retrofit.AuthWebService
import com.soltanor.repcard.network.retrofit.CampaignWebService
import com.soltanor.repcard.util.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

open class BaseViewModel() : ViewModel() {
    var error = ObservableField<String>()
    /**
     * Starts as an empty string, so an observer attached before any failure receives "" first.
     */
    var apiResponseError: MutableLiveData<String> = MutableLiveData("")
    /**
     * Typed Any, and receives the emptyDataError, internetConnection and timeoutError constants.
     */
    var connectionResponseError: MutableLiveData<Any> = MutableLiveData()

    var fetchSubscription: MutableLiveData<ArrayList<SubscriptionResponse>> = MutableLiveData()
    var appointmnetStatus: MutableLiveData<AppointmentStatus> = MutableLiveData()

    val errorMessage: MutableLiveData<String> = MutableLiveData()
    var status: MutableLiveData<String> = MutableLiveData()
    /**
     * Passing this in a coroutine context sends uncaught exceptions to errorMessage. It is
     * registered under CoroutineExceptionHandler.Key, so it fills the context's exception handler
     * slot.
     */
    val exceptionHandler: CoroutineExceptionHandler =
        BaseViewModelExceptionHandler(CoroutineExceptionHandler.Key, this)

    fun getSubscriptions() {
        RequestControllerKtx.INSTANCE.createService(AuthWebService::class.java, true)
            .getSubscriptions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<ArrayList<SubscriptionResponse>>>() {
                override fun onPass(response: ApiResponse<ArrayList<SubscriptionResponse>>) {
                    Utils.showErrorLog(848, "go premium 59", "BottomGoPremiumFragment: ")

                    // A null result counts as size 0, so both null and empty lists go to
                    // emptyDataError. A list of 3 items is published.
                    if ((response.result?.size
                            ?: 0) > 0
                    ) {
                        // Assigning value directly is allowed here only because observeOn switched
                        // delivery to the main thread.
                        fetchSubscription.value = response.result!!
                    } else {
                        connectionResponseError.value = emptyDataError
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    // Connection failures go to connectionResponseError. Every other failure goes
                    // to apiResponseError.
                    if (e is ConnectException || e is UnknownHostException) {
                        connectionResponseError.value = internetConnection
                    } else if (e is SocketTimeoutException) {
                        connectionResponseError.value = timeoutError
                    } else {
                        if (errorMessage.isNotEmpty()) {
                            apiResponseError.value = jsonError
                        } else {
                            apiResponseError.value = jsonError
                        }
                    }
                }

                override fun onSessionExpired() {
                    connectionResponseError.value = internetConnection
                }
            })
    }


    /**
     * The result is published to _listAppointmentStatus, not to appointmnetStatus.
     */
    fun getAppointmentStatus() {
        RequestControllerKtx.INSTANCE.createService(CampaignWebService::class.java, true)
            .getAppointmentStatuses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<ApptStatus>>() {
                override fun onPass(response: ApiResponse<ApptStatus>) {
                    // When result is null, nothing is posted at all, so observers get no signal.
                    if (response.result != null) {
                        if ((response.result!!.data?.size
                                ?: 0) > 0
                        ) {
                            _listAppointmentStatus.value = response.result
                        } else {
                            connectionResponseError.value = emptyDataError
                        }
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    // Unlike getSubscriptions, this also treats any SocketException as a
                    // connection problem. SocketTimeoutException is not a SocketException, so
                    // timeouts still reach the next branch.
                    if (e is ConnectException || e is UnknownHostException || e is SocketException) {
                        apiResponseError.value = internetConnection
                    } else if (e is SocketTimeoutException) {
                        apiResponseError.value = timeoutError
                    } else {
                        if (errorMessage.isNotEmpty()) {
                            apiResponseError.value = jsonError
                        } else {
                            apiResponseError.value = jsonError
                        }
                    }
                }

                override fun onSessionExpired() {
                    connectionResponseError.value = internetConnection
                }
            })
    }


    /**
     * Initialized during construction, before any fetch can run. Observers should use
     * listAppointmentStatus, the read-only view of it.
     */
    val _listAppointmentStatus: MutableLiveData<ApptStatus> = MutableLiveData()
    val listAppointmentStatus: LiveData<ApptStatus>
        get() = _listAppointmentStatus
}
