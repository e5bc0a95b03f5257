/*
 * Drives the notes screen: it sends delete, update, create and paged-list requests through the
 * customer web service and puts each outcome into LiveData fields that the UI observes. Each
 * request runs on the RxJava io scheduler and delivers its callbacks on the Android main thread,
 * so every handler can assign LiveData values directly. All four methods handle failure the same
 * way: network errors become a string resource id in connectionError, other failures with a
 * message go to apiError, and the loader flag is cleared. Create and edit both report through
 * notesUpdateResponse, so that field alone does not tell an observer which one finished.
 */
package com.soltanor.repcard.ui.notes.viewModel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.soltanor.repcard.R
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.notes.CreateNotesRequest
import com.soltanor.repcard.network.response.notes.DeleteNoteResponse
import com.soltanor.repcard.network.response.notes.GetNotesResponse
import com.soltanor.repcard.network.response.notes.Result
import com.soltanor.repcard.network.retrofit.CustomerWebService
import com.soltanor.repcard.ui.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class NotesViewModel : BaseViewModel() {

    //=============Live Data Objects============//
    var sessionExpired = MutableLiveData<Boolean>()
    /**
     * Starts false, so no loader shows before the first request; deleteNotes and getNotesList set
     * it true before calling, and their callbacks set it back to false.
     */
    var apiCallLoaderObservable = MutableLiveData(false)
    /**
     * Receives the server's message string after a successful create or edit.
     */
    var notesUpdateResponse = MutableLiveData<String>()
    var notesDeleteResponse = MutableLiveData<DeleteNoteResponse>()
    var notesResponse = MutableLiveData<Result>()
    /**
     * Typed Any because it carries an Android string resource id (an Int such as
     * R.string.no_internet_msg), not text, so observers must resolve it.
     */
    var connectionError = MutableLiveData<Any>()
    /**
     * Starts as an empty string; only failures with a non-empty message write here.
     */
    var apiError = MutableLiveData("")

    //============End of live Data============//

    fun deleteNotes(notesID: String?) {
        // A null id returns before the loader is shown, so no request is made and no LiveData
        // changes.
        if(notesID == null){
            return
        }
        apiCallLoaderObservable.value = true
        // subscribeOn puts the network call on the io scheduler, and observeOn moves the callbacks
        // to the main thread, where assigning LiveData.value is allowed.
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true)
            .deleteNotes(notesID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<DeleteNoteResponse>() {
                override fun onPass(response: DeleteNoteResponse) {
                    Log.e("deleteNotes: ", response.toString())
                    apiCallLoaderObservable.value = false
                    notesDeleteResponse.value = response
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    // The checks run in order: a refused connection or an unresolved host maps to
                    // the no-internet message, and a timeout maps to the slow-connection message.
                    // Anything else reaches apiError only when its message is non-empty, so an
                    // empty message leaves both error fields untouched and just hides the loader.
                    if (e is ConnectException || e is UnknownHostException) {
                        connectionError.value = R.string.no_internet_msg
                    } else if (e is SocketTimeoutException) {
                        connectionError.value = R.string.slow_internet_connection
                    } else if (errorMessage.isNotEmpty()) {
                        apiError.value = errorMessage
                    }
                    apiCallLoaderObservable.value = false
                }

                // Only hides the loader; nothing else is written.
                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                }

            })
    }

    /**
     * Sends the whole CreateNotesRequest as the update body for the note with notesID; unlike
     * deleteNotes, it does not raise the loader flag before the call.
     */
    fun editNotes(notesID: String, createNotesRequest: CreateNotesRequest) {
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true)
            .updateNotes(notesID, createNotesRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseResponse>() {
                override fun onPass(response: BaseResponse) {
                    Log.e("editNotes: ", response.toString())
                    // Only the message text is passed on; the rest of the response is logged and
                    // dropped.
                    notesUpdateResponse.value = response.message
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    if (e is ConnectException || e is UnknownHostException) {
                        connectionError.value = R.string.no_internet_msg
                    } else if (e is SocketTimeoutException) {
                        connectionError.value = R.string.slow_internet_connection
                    } else if (errorMessage.isNotEmpty()) {
                        apiError.value = errorMessage
                    }
                    apiCallLoaderObservable.value = false
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                }

            })
    }

    /**
     * Uses the same request type as editNotes, and its success message goes to the same
     * notesUpdateResponse field.
     */
    fun createNotes(createNotesRequest: CreateNotesRequest) {
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true)
            .createNotes(createNotesRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseResponse>() {
                override fun onPass(response: BaseResponse) {
                    Log.e("createNotes: ", response.toString())
                    notesUpdateResponse.value = response.message
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    if (e is ConnectException || e is UnknownHostException) {
                        connectionError.value = R.string.no_internet_msg
                    } else if (e is SocketTimeoutException) {
                        connectionError.value = R.string.slow_internet_connection
                    } else if (errorMessage.isNotEmpty()) {
                        apiError.value = errorMessage
                    }
                    apiCallLoaderObservable.value = false
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                }

            })
    }

    /**
     * Loads one page of notes for a customer; currentPage is forwarded unchanged, so the page
     * numbering is whatever the service expects.
     */
    fun getNotesList(customerId: Int, currentPage: Int) {
        apiCallLoaderObservable.value = true
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true)
            .getNotes(customerId, currentPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<GetNotesResponse>() {
                override fun onPass(response: GetNotesResponse) {
                    // The loader is cleared before the result is checked, so it goes off even when
                    // the response has no result.
                    apiCallLoaderObservable.value = false
                    Log.e("getNotesList: ", response.toString())
                    // A null result leaves notesResponse at its previous value, so observers get
                    // no emission for an empty reply.
                    response.result?.let {
                        notesResponse.value = it
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    if (e is ConnectException || e is UnknownHostException) {
                        connectionError.value = R.string.no_internet_msg
                    } else if (e is SocketTimeoutException) {
                        connectionError.value = R.string.slow_internet_connection
                    } else if (errorMessage.isNotEmpty()) {
                        apiError.value = errorMessage
                    }
                    apiCallLoaderObservable.value = false
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                }

            })
    }

}
