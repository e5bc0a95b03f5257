/*
 * Adapts an RxJava observer so that each emitted item goes to onPass and each error becomes a
 * user-facing message routed to onFail, onSessionExpired or onPaymentRequired. The four message
 * strings are vars, so a subclass can replace the wording.
 */
package com.soltanor.repcard.listener

import android.util.Log

import com.soltanor.repcard.network.ErrorResponseParser
import com.soltanor.repcard.network.response.PaymentRequiredResponse

import io.reactivex.observers.DefaultObserver

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.json.JSONException

import retrofit2.HttpException

abstract class BaseCallbackKtx<T>(private val isError: Boolean? = true, val isProgress: Boolean? = true) :
    DefaultObserver<T>() {
    var jsonError = "Oops! We couldn't process your request at the moment. Please try again later."
    var internetConnection =
        "Seems like you're offline. Please check your internet connection and try again."
    var timeoutError =
        "Sorry, it's taking longer than expected to process your request. Please try again later."
    var emptyDataError =
        "Oops! It seems like there's no data to display right now. Please try again later."


    abstract fun onPass(response: T)
    abstract fun onFail(e: Throwable, errorMessage: String = "")
    abstract fun onSessionExpired()
    open fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {}


    override fun onComplete() {
    }

    override fun onNext(t: T & Any) {
        onPass(t)
    }

    /**
     * Branch order matters: ConnectException and UnknownHostException are also IOExceptions, so
     * they must come before the IOException branch to get the offline message.
     */
    override fun onError(e: Throwable) {
        Log.e("onError: ", e.message.toString())
        Log.e("onErrorsg: ", e.cause.toString())

        // When isError is false, the error is only logged above; no hook runs.
        if (!isError!!) {
            return
        }

        when (e) {
            is ConnectException, is UnknownHostException -> {
                onFail(e, internetConnection)
            }

            // Checked before IOException, which it extends
            is SocketTimeoutException -> {
                onFail(e, timeoutError)
            }

            is JSONException, is IOException -> {
                onFail(e, jsonError)
            }

            is HttpException -> {
                val errorCode = e.code()
                // This is the server's message, or empty when the parser returns null. An empty
                // message falls back to jsonError below, so a 500 with no parsable body shows
                // jsonError.
                val errorMessage = ErrorResponseParser.getErrorMessage(e.response()?.errorBody()) ?: ""

                when (errorCode) {
                    401 -> onSessionExpired()
                    400 -> onFail(e, errorMessage.ifEmpty { jsonError })
                    // A 402 only reaches onPaymentRequired, whose default body is empty, so it
                    // stays silent unless a subclass overrides it.
                    402 -> onPaymentRequired(PaymentRequiredResponse(errorMessage))
                    408 -> onFail(e, timeoutError)
                    else -> onFail(e, errorMessage.ifEmpty { jsonError })
                }
            }

            else -> onFail(e, jsonError)
        }
    }
}
