/*
 * Turns exceptions thrown in coroutines into text posted to the owning view model's errorMessage
 * live data, so any subscribed UI can show it.
 */
package weldevia.viewmodel

import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class BaseViewModelExceptionHandler(key: CoroutineContext.Key<*>, private val model: BaseViewModel) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // When the app context is null, the exception is dropped and nothing is posted.
        AppController.getAppContext()?.let {
            when (exception) {
                is UnknownHostException -> {
                    // postValue is used because the handler can run on a background thread.
                    model.errorMessage.postValue(it.getString(R.string.not_able_to_connect_with_server))
                }
                is SSLHandshakeException -> {
                    // Falls back to toString when the exception has no localized message.
                    model.errorMessage.postValue(exception.localizedMessage ?: exception.toString())
                }
                else -> model.errorMessage.postValue(exception.localizedMessage ?: exception.toString())
            }
        }
    }
}
