/*
 * Holds the state of a connectors screen and runs three network calls whose results are published
 * through observable fields. getConnectorsData and postConnectorsData call a service with RxJava,
 * working on the io scheduler and delivering on the main thread, so their callbacks set LiveData
 * values directly and reset the shared loader flag. postThirdPartyApi sends a JSON body to any
 * given URL with OkHttp; its callbacks run on a background thread, so they use postValue. All
 * three paths report network failures through connectionError.
 */
package com.soltanor.repcard.activity

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.ConnectorRequest
import com.soltanor.repcard.network.response.connectors.ConnectorClickResponse
import com.soltanor.repcard.network.response.connectors.ConnectorsListData
import com.soltanor.repcard.network.response.connectors.ConnectorsListResponse
import com.soltanor.repcard.network.retrofit.ConnectorsWebServices
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.util.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class ConnectorViewModel : BaseViewModel() {

    /**
     * Filled by getConnectorsData, which only appends to it, so successive pages build up in this
     * list.
     */
    var connectorsListObserver = ObservableArrayList<ConnectorsListData>()
    /**
     * True while a list fetch or connector post is in flight; every callback of those two requests
     * sets it back to false.
     */
    var apiCallLoaderObservable = MutableLiveData(false)
    /**
     * Typed Any because it holds either a string resource id (an Int) or, from the OkHttp failure
     * path, a literal String.
     */
    var connectionError = MutableLiveData<Any>()
    var connectorClickResponse = MutableLiveData<ApiResponse<ConnectorClickResponse>>()
    /**
     * Set to true when the third-party POST returns a 2xx status, so it signals success rather
     * than loading.
     */
    var thirdPartyApiCallLoaderObservable = MutableLiveData<Boolean>()
    var apiError = MutableLiveData("")
    var apiSuccess = MutableLiveData("")
    var thirdPartyApiError = MutableLiveData<Boolean>()
    companion object{
        // Shared by all instances and overwritten by each page response's totalPages.
        var TOTAL_PAGES = 1
    }

    private val TAG = "ConnectorViewModel"

    fun getConnectorsData(page: Int) {
        apiCallLoaderObservable.value = true
        val observable = RequestControllerKtx.INSTANCE.createService(ConnectorsWebServices::class.java, true).getConnectors(page)
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<ConnectorsListResponse>>() {
                    override fun onPass(response: ApiResponse<ConnectorsListResponse>) {
                        if (response.result != null) {
                            // A null data list adds nothing, but TOTAL_PAGES below is still
                            // updated.
                            response.result!!.data?.let { connectorsListObserver.addAll(it) }
                            // For example, totalPages of null gives 1, and totalPages of 5 gives
                            // 5.
                            TOTAL_PAGES=response.result!!.totalPages ?: 1
                        }
                        apiCallLoaderObservable.value = false
                    }

                    override fun onFail(e: Throwable, message: String) {
                        // Connection and host errors map to one resource id and timeouts to
                        // another. Any other failure with an empty message sets no error and only
                        // clears the loader.
                        if (e is ConnectException || e is UnknownHostException) {
                            connectionError.value = com.soltanor.repcard.R.string.no_internet_msg
                        } else if (e is SocketTimeoutException) {
                            connectionError.value = com.soltanor.repcard.R.string.slow_internet_connection
                        } else if (message.isNotEmpty()) {
                            apiError.value = message
                        }
                        apiCallLoaderObservable.value = false
                    }

                    // On session expiry only the loader is cleared; no error value is set.
                    override fun onSessionExpired() {
                        apiCallLoaderObservable.value = false
                    }
                })

    }
    fun postConnectorsData(connectorRequest: ConnectorRequest) {
        apiCallLoaderObservable.value = true
        val observable = RequestControllerKtx.INSTANCE.createService(ConnectorsWebServices::class.java, true).postConnectors(connectorRequest)
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<ConnectorClickResponse>>() {
                    override fun onPass(response: ApiResponse<ConnectorClickResponse>) {
                        Utils.showDebugLog(848,"checkLogCCCC","result url is "+response)
                        // Only a status of exactly 1 counts as success. A null or other status
                        // sets apiError from response.message. With status 1 and a null result,
                        // the only change is the loader reset.
                        if (response.status != null && response.status == 1) {
                            apiCallLoaderObservable.value = false
                            if (response.result != null) {
                                apiCallLoaderObservable.value = false
                                connectorClickResponse.value = response
                            }
                        }
                        else{
                            apiError.value=response.message
                            apiCallLoaderObservable.value = false
                        }
                    }

                    override fun onFail(e: Throwable, message: String) {
                        if (e is ConnectException || e is UnknownHostException) {
                            connectionError.value = com.soltanor.repcard.R.string.no_internet_msg
                        } else if (e is SocketTimeoutException) {
                            connectionError.value = com.soltanor.repcard.R.string.slow_internet_connection
                        } else if (message.isNotEmpty()) {
                            apiError.value=message
                        } else {
                            apiError.value =message
                        }
                        apiCallLoaderObservable.value = false
                    }

                    override fun onSessionExpired() {
                        apiCallLoaderObservable.value = false
                    }
                })

    }

    fun postThirdPartyApi(url:String,request_headers:Map<String, String>?,data:JSONObject?) {

        // The coroutine only enqueues the call and then returns at once; the results arrive later
        // through the LiveData fields.
        viewModelScope.launch {
            postRequest(url,request_headers,data)
        }
    }
    fun postRequest(url : String
                    ,request_headers:Map<String,String>?
                    ,data : JSONObject?
    )
    {

        val okHttpClient = OkHttpClient()
        // A string template turns a null JSONObject into the text "null", so a body is always
        // sent. No media type is given, so the body carries no content type.
        var requestBody = "$data".toRequestBody()
        Utils.showDebugLog(848,"checkLogCCCCC","data is "+data)

        val request = Request.Builder()
            .url(url)
            .post(requestBody)

        // header() replaces any earlier value with the same name, so each map entry sets exactly
        // one header.
        if (request_headers != null) {
            for ((word, definition) in request_headers.entries) {
                request.header(word, definition)
            }
        }
        val finalRequest = request.build()

        // enqueue returns right away and calls back on an OkHttp worker thread, which is why
        // postValue is used instead of setting value.
        okHttpClient.newCall(finalRequest).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (e is ConnectException || e is UnknownHostException) {
                    connectionError.postValue(com.soltanor.repcard.R.string.no_internet_msg)
                } else if (e is SocketTimeoutException) {
                    connectionError.postValue(com.soltanor.repcard.R.string.slow_internet_connection)
                } else {
                    // Unlike the other branches, this posts a plain String instead of a resource
                    // id.
                    connectionError.postValue("Something went wrong!!")
                }

            }

            override fun onResponse(call: Call, response: Response) {
                // isSuccessful covers codes 200 to 299. The response is closed to free the
                // connection; the error branch reads the body with string(), which consumes and
                // closes it.
                if (response.isSuccessful) {
                    thirdPartyApiCallLoaderObservable.postValue(true)
                    response.close()
                } else {
                    val responseString = response.body?.string()
                    Utils.showErrorLog(848, TAG,"onResponse: $responseString")
                    thirdPartyApiError.postValue(true)
                }
            }

        })
    }

}
