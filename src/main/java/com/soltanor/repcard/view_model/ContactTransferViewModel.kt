/*
 * Loads a paged, searchable list of users for contact transfer and saves a customer's transfer to
 * a chosen user, passing results to the UI through LiveData. The user list comes from an RxJava
 * call that runs on the io scheduler and is delivered on the main thread. The save uses a
 * callback-based enqueue tied to the given activity. On failure the list is reset to null and
 * connectionError gets either a string resource id or a message, so observers must handle both
 * types.
 */
package com.soltanor.repcard.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.RequestController
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.ContactTransferRequest
import com.soltanor.repcard.network.response.contactTransfer.ContactTransferData
import com.soltanor.repcard.network.response.contactTransfer.ContactTransferResponse
import com.soltanor.repcard.network.retrofit.BaseWebServices
import com.soltanor.repcard.network.retrofit.CustomerWebService
import com.soltanor.repcard.ui.BaseActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ContactTransferViewModel : ViewModel() {
    /**
     * Null means there is no data: a failure, an expired session and clearUserList all reset it to
     * null.
     */
    private val _contactTransferList = MutableLiveData<ContactTransferResponse>()
    private val _customerList = MutableLiveData<ArrayList<ContactTransferData>>()
    /**
     * Typed Any because it carries either an Int string resource id for network faults or a raw
     * String message from the server.
     */
    private val _connectionError = MutableLiveData<Any>()
    var fromDate: String? = null
    var toDate: String? = null
    var apiError = MutableLiveData("")
    var contactTransferUserId = MutableLiveData(-1)
    var saveCustomerTransfer = MutableLiveData<String>()
    var savecustomerId = MutableLiveData<Int>()

    val connectionError: LiveData<Any>
        get() = _connectionError

    val contactTransferList: LiveData<ContactTransferResponse>
        get() = _contactTransferList

    val customerList: LiveData<ArrayList<ContactTransferData>>
        get() = _customerList

    /**
     * Both arguments default to null and go straight to getContactTransfer. Results arrive on the
     * main thread, which is why the callbacks can set value directly.
     */
    fun getContactTransferUsers(pageCount: Int? = null, searchString: String? = null) {
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getContactTransfer(pageCount, searchString)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseCallbackKtx<ApiResponse<ContactTransferResponse>>() {
                override fun onPass(response: ApiResponse<ContactTransferResponse>) {
                    _contactTransferList.value = response.result
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    _contactTransferList.value = null
                    // Cases are checked in order and only the first match publishes. For example,
                    // a SocketTimeoutException gives slow_internet_connection even when
                    // errorMessage is non-empty. An unlisted exception with an empty message
                    // publishes nothing, and the cleared list is the only signal.
                    when {
                        e is ConnectException || e is UnknownHostException -> {
                            _connectionError.value = R.string.no_internet_msg
                        }

                        e is SocketTimeoutException -> {
                            _connectionError.value = R.string.slow_internet_connection
                        }

                        errorMessage.isNotEmpty() -> {
                            _connectionError.value = errorMessage
                        }
                    }
                }

                override fun onSessionExpired() {
                    _contactTransferList.value = null
                }
            })
    }

    /**
     * userID goes in the request body and customerId in the call. saveCustomerTransfer holds the
     * outcome text on success, failure and expiry, but savecustomerId is set only on success.
     */
    fun saveContactTransferUsers(customerId: Int, userID: Int, activity: BaseActivity) {
        val request = ContactTransferRequest(userID)
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true)
            .saveCustomerTransfer(customerId, request)
            .enqueue(object :
                BaseCallback<BaseGenericResponse<BaseResponse>>(activity) {
                override fun onSuccess(response: BaseGenericResponse<BaseResponse>?) {
                    // A null response or a null message sets null here.
                    saveCustomerTransfer.value = response?.message
                    savecustomerId.value = customerId

                }

                override fun onFail(errorMessage: String?) {
                    // Calling toString on a null message gives the text "null".
                    saveCustomerTransfer.value = errorMessage.toString()
                }

                override fun onSessionExpired() {
                    // Unlike the other branches, this posts the value, so observers get it on a
                    // later main-thread turn rather than at once.
                    saveCustomerTransfer.postValue("Session Expired")
                }
            })
    }

    /**
     * Built through RequestController with auth always true; callers can change only the header
     * flag.
     */
    fun getBaseWebService(includeHeader: Boolean = true) = createService(
        BaseWebServices::class.java,
        includeHeader = includeHeader
    )

    private fun <T> createService(c: Class<T>, auth: Boolean = true, includeHeader: Boolean = true)
            : T = RequestController.getInstance().createService(c, auth, includeHeader)


    fun clearUserList() {
        _contactTransferList.value = null
    }
}
