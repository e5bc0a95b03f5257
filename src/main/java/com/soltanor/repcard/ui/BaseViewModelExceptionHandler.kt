/*
 * Acts as a coroutine exception handler that turns an uncaught exception into a message and posts
 * it to the view model's errorMessage. It uses postValue, so it works from any thread.
 */
package com.soltanor.repcard.ui

import com.soltanor.repcard.AppController
import com.soltanor.repcard.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import javax.net.ssl.SSLHandshakeException
import java.net.UnknownHostException

class BaseViewModelExceptionHandler(key: CoroutineContext.Key<*>, private val viewModel: BaseViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val appContext = AppController.getAppContext()
        // Without an application context the exception is dropped and no message is posted.
        if (appContext != null) {
            // Only UnknownHostException gets a fixed string resource. Other exceptions post their
            // localized message, or toString() when that message is null.
            when (exception) {
                is UnknownHostException -> {
                    viewModel.errorMessage.postValue(appContext.getString(R.string.not_able_to_connect_with_server))
                }
                is SSLHandshakeException -> {
                    viewModel.errorMessage.postValue(exception.localizedMessage ?: exception.toString())
                }
                else -> {
                    viewModel.errorMessage.postValue(exception.localizedMessage ?: exception.toString())
                }
            }
        }


    }
}
