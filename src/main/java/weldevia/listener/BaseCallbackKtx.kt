/*
 * Base RxJava observer for network calls: each emitted item goes straight to the subclass's
 * onPass, and each error is logged and then sorted into a user-facing message or a special
 * callback. Transport failures map to an offline, timeout or generic message passed to onFail.
 * HTTP errors are split by status code into onSessionExpired, onPaymentRequired or onFail.
 * Completion does nothing, so subclasses react only through these hooks.
 */
package weldevia.listener

import android.util.Log

import com.soltanor.repcard.network.ErrorResponseParser
import com.soltanor.repcard.network.response.PaymentRequiredResponse

import io.reactivex.observers.DefaultObserver

import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.json.JSONException

import retrofit2.HttpException

abstract class BaseCallbackKtx<T>(private val isError: Boolean? = true,
                               val isProgress: Boolean? = true)
    : DefaultObserver<T>() {


    private var jsonError: String =
        "Oops! We couldn't process your request at the moment. Please try again later."

    private var internetConnection: String =
        "Seems like you're offline. Please check your internet connection and try again."

    private var timeoutError: String =
        "Sorry, it's taking longer than expected to process your request. Please try again later."


    override fun onNext(t: T & Any) {
        onPass(t)
    }

    abstract fun onPass(response: T)


    override fun onError(e: Throwable) {
        Log.e("onError: ", e.message.toString())
        Log.e("onErrorsg: ", e.cause.toString())
        // When isError is false no branch runs, so the error is only logged and no callback of
        // this class fires.
        if(isError!!)
        // First matching branch wins; connection failures and timeouts stay ahead of the
        // IOException branch since they are IOException subclasses.
        when (e) {

            is ConnectException, is UnknownHostException  -> {
                onFail(e, internetConnection)
            }

            is SocketTimeoutException -> {
                onFail(e, timeoutError)
            }

            is JSONException, is IOException -> {

                onFail(e, jsonError)
            }

            is HttpException -> {
                val errorCode = e.code()
                // The parsed error-body message, or an empty string when the parser returns null;
                // only the 402 branch uses it.
                var errorObj: String =
                    ErrorResponseParser.getErrorMessage(e.response()?.errorBody()) ?: ""

                // Codes not listed fall to the generic message, for example a 503 reaches onFail
                // with jsonError.
                when (errorCode) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        onSessionExpired()
                    }
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        onFail(e, jsonError)
                    }
                    HttpURLConnection.HTTP_CLIENT_TIMEOUT -> {
                        onFail(e, timeoutError)
                    }
                    402 -> {
                        onPaymentRequired(PaymentRequiredResponse(errorObj))
                    }
                    else -> {
                        onFail(e, jsonError)
                    }
                }
            }

            else -> {
                onFail(e, jsonError)
            }
        }
    }

    override fun onComplete() {
    }

    abstract fun onFail(e: Throwable, errorMessage: String="")

    /**
     * Empty by default, so a subclass that does not override this silently ignores a 402 response.
     */
    open fun onPaymentRequired(requiredResponse: PaymentRequiredResponse) {}

    abstract fun onSessionExpired()

}
