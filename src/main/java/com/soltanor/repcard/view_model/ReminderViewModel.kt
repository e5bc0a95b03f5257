/*
 * Runs reminder create, edit, delete and list requests against the customer web service, with work
 * on the IO scheduler and results on the main thread, and reports outcomes to screens through
 * LiveData fields. Each request raises apiCallLoaderObservable before it starts (getReminderList
 * only when asked) and lowers it once it succeeds or fails. Each operation has its own success
 * flag and message field. Network failures go to connectionError as string resource ids, and
 * server errors go to apiError as text. setValue clears the per-operation state between
 * operations, and prepareSectionWiseList turns a fetched list into sorted upcoming and completed
 * sections.
 */
package com.soltanor.repcard.view_model

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.soltanor.repcard.R
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.customField.ScheduledReminderPojo
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.customerReminder.CreateCustomerReminderRequest
import com.soltanor.repcard.network.request.customerReminder.UpdateCustomerReminderRequest
import com.soltanor.repcard.network.response.customerReminder.CustomerReminderData
import com.soltanor.repcard.network.response.customerReminder.GetCustomerReminderList
import com.soltanor.repcard.network.response.customerReminder.UpdateReminderResponse
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.network.retrofit.CustomerWebService
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class ReminderViewModel : BaseViewModel() {
    var sessionExpired = MutableLiveData<Boolean>()
    var apiCallLoaderObservable = MutableLiveData(false)
    var customerReminderUpdateSuccess = MutableLiveData(false)
    var customerReminderDeleteSuccess = MutableLiveData(false)
    var customerReminderCreateSuccess = MutableLiveData(false)
    var customerReminderUpdateResponse = MutableLiveData<String?>()
    var customerReminderCreateResponse = MutableLiveData<String?>()
    var customerReminderDeleteResponse = MutableLiveData<String?>()
    var customerReminderResponse = MutableLiveData<List<CustomerReminderData?>?>()
    /**
     * Holds either a string resource id (Int) for network failures or a raw server message String,
     * so observers must check the type before showing it.
     */
    var connectionError = MutableLiveData<Any?>()
    /**
     * Starts as an empty string, so an observer added before any failure receives "" rather than
     * null.
     */
    var apiError = MutableLiveData("")
    /**
     * The appointment reminder last written to an outside calendar, with that event's id.
     */
    var updatedReminder = MutableLiveData<ReminderModel?>()

    /**
     * Resets the three success flags to false and the three messages to null, so a later observer
     * does not act again on an earlier create, edit or delete; apiError and connectionError are
     * left as they are.
     */
    fun setValue(){
        customerReminderDeleteSuccess.value = false
        customerReminderUpdateSuccess.value = false
        customerReminderCreateSuccess.value = false
        customerReminderUpdateResponse.value = null
        customerReminderCreateResponse.value = null
        customerReminderDeleteResponse.value = null
    }

    /**
     * Keeps the reminder whose outside calendar event was just created, for the screens observing
     * updatedReminder.
     */
    fun updateReminderData(context: Context, reminder: ReminderModel) {
        // Logs the calling screen's class name and the reminder id before the value is published.
        Log.d("updateReminderData", "${context.javaClass.simpleName} ${reminder.id}")
        updatedReminder.value = reminder
    }

    fun deleteReminder(reminderId: String?) {
        // A null id returns before the loader is raised, so no request is sent and no LiveData
        // changes.
        if (reminderId == null) {
            return
        }
        apiCallLoaderObservable.value = true
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true)
                .deleteCustomerReminder(reminderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { customerResponse ->
                            apiCallLoaderObservable.value = false
                            // The body's statusCode decides the outcome even when the HTTP call
                            // itself succeeded.
                            if (200 == customerResponse.statusCode) {
                                customerReminderDeleteResponse.setValue(customerResponse.message)
                                customerReminderDeleteSuccess.value = true
                            } else if (402 != customerResponse.statusCode) {
                                Utils.showErrorLog(848, "postSchedules204: ", customerResponse.toString())
                                connectionError.value = customerResponse.message
                            }
                        }
                ) { e: Throwable ->
                    when (e) {
                        is ConnectException,is UnknownHostException->{
                            // A resource id, not text; the observer resolves it into a string.
                            connectionError.value = R.string.no_internet_msg
                        }
                        is SocketTimeoutException->{
                            connectionError.value = R.string.slow_internet_connection
                        }
                        is HttpException -> {
                            // Only an HTTP 402 reaches apiError; other HTTP codes just clear the
                            // loader below.
                            if(e.code() == 402){
                                apiError.value = e.getLocalizedMessage() ?: ""
                            }
                        }else -> {
                            // Errors that are neither network nor HttpException are matched by
                            // message text: one containing "HTTP 400" gets the fixed scheduling
                            // message, and any other passes its localized message, which may be
                            // null, to apiError.
                            if (e.message?.contains("HTTP 400") == true){
                                apiError.value = "Scheduled Date and time must be a greater than 15 minutes from now."
                            }else{
                                apiError.value = e.getLocalizedMessage()
                            }
                        }
                    }
                    // Runs after every error branch, so the loader is lowered whatever kind of
                    // failure occurred.
                    apiCallLoaderObservable.value = false
                }
    }

    fun editReminder(
        reminderId: String,
        updateCustomerReminderRequest: UpdateCustomerReminderRequest
    ) {
        apiCallLoaderObservable.value = true
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true)
                .updateCustomerReminder(reminderId, updateCustomerReminderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { customerResponse: UpdateReminderResponse ->
                            apiCallLoaderObservable.setValue(false)
                            // A 200 status sets the message before the success flag, so an
                            // observer reacting to the flag can already read the message.
                            if (200 == customerResponse.statusCode) {
                                customerReminderUpdateResponse.setValue(customerResponse.message)
                                customerReminderUpdateSuccess.setValue(true)
                            } else if (402 == customerResponse.statusCode) {
                                apiError.setValue(customerResponse.message ?: "")
                            } else {
                                Utils.showErrorLog(848, "postSchedules204: ", customerResponse.toString())
                                connectionError.setValue(customerResponse.message)
                            }
                        }
                ) { e: Throwable ->
                    when (e) {
                        is ConnectException,is UnknownHostException->{
                            connectionError.value = R.string.no_internet_msg
                        }
                        is SocketTimeoutException->{
                            connectionError.value = R.string.slow_internet_connection
                        }
                        is HttpException -> {
                            // HTTP errors are split by code: 402 gets the exception's own text,
                            // 400 gets the fixed scheduling message, and any other code passes its
                            // localized message on.
                            if(e.code() == 402){
                                apiError.value = e.getLocalizedMessage() ?: ""
                            } else if (e.code() == 400) {
                                apiError.value = "Scheduled Date and time must be a greater than 15 minutes from now."
                            } else {
                                apiError.value = e.getLocalizedMessage()
                            }
                        }
                        else -> {
                            if (e.message?.contains("HTTP 400") == true){
                                apiError.value = "Scheduled Date and time must be a greater than 15 minutes from now."
                            }else{
                                apiError.value = e.getLocalizedMessage()
                            }

                        }
                    }
                    apiCallLoaderObservable.setValue(false)
                }
    }

    fun createReminder(
        createCustomerReminderRequest: CreateCustomerReminderRequest
    ) {
        apiCallLoaderObservable.value=true
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true)
                .createCustomerReminder(createCustomerReminderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { customerResponse ->
                            apiCallLoaderObservable.value =false
                            // Any status other than 200, 402 included, goes to connectionError
                            // here, unlike editReminder, which sends a 402 to apiError.
                            if (200 == customerResponse.statusCode) {
                                Utils.showErrorLog(848, "postSchedules204: ", customerResponse.statusCode.toString())
                                customerReminderCreateResponse.value = customerResponse.message
                                customerReminderCreateSuccess.value=true
                            } else {
                                Utils.showErrorLog(848, "postSchedules204: ", customerResponse.toString())
                                connectionError.value =customerResponse.message
                            }
                        }
                ) { e: Throwable ->
                    when (e) {
                        is ConnectException,is UnknownHostException->{
                            connectionError.value = R.string.no_internet_msg
                        }
                        is SocketTimeoutException->{
                            connectionError.value = R.string.slow_internet_connection
                        }
                        is HttpException -> {
                            // Same code split as editReminder: 402 gets the exception text, 400
                            // the fixed scheduling message, and any other code its localized
                            // message.
                            if(e.code() == 402){
                                apiError.value = e.getLocalizedMessage() ?: ""
                            } else if (e.code() == 400) {
                                apiError.value = "Scheduled Date and time must be a greater than 15 minutes from now."
                            } else {
                                apiError.value = e.getLocalizedMessage()
                            }
                        }
                        else -> {
                            if (e.message?.contains("HTTP 400") == true){
                                apiError.value = "Scheduled Date and time must be a greater than 15 minutes from now."
                            }else{
                                apiError.value = e.getLocalizedMessage()
                            }
                        }

                    }
                    apiCallLoaderObservable.value=false
                }
    }

    /**
     * isShowLoader is nullable and defaults to false; only an explicit true raises the loader,
     * though every callback lowers it again regardless.
     */
    fun getReminderList(customerId: Int, isShowLoader: Boolean? = false) {
        if (isShowLoader == true) {
            apiCallLoaderObservable.value = true
        }
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true)
                .getCustomerReminder(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseCallbackKtx<GetCustomerReminderList>() {
            override fun onPass(response: GetCustomerReminderList) {
                Log.e("getNotesList: ",response.toString())
                apiCallLoaderObservable.setValue(false)
                // Replaces the whole list for observers with response.result.data; no merging with
                // earlier results is done.
                customerReminderResponse.setValue(response.result.data)
            }

            override fun onFail(e: Throwable, errorMessage: String) {
                when (e) {
                    is ConnectException,is UnknownHostException->{connectionError.setValue(R.string.no_internet_msg)}
                    is SocketTimeoutException->{connectionError.setValue(R.string.slow_internet_connection)}
                    else -> {
                        // An empty errorMessage leaves apiError unchanged, so the failure only
                        // lowers the loader.
                        if(errorMessage.isNotEmpty()){
                            apiError.setValue(errorMessage)
                        }
                    }
                }
                apiCallLoaderObservable.setValue(false)
            }

            // Session expiry only lowers the loader; the sessionExpired field is not set here.
            override fun onSessionExpired() {
                apiCallLoaderObservable.setValue(false)
            }
        })
    }


    /**
     * Sorts the given reminders by remindAt and groups them into at most two sections, upcoming
     * first and then completed. Example: A upcoming, B completed and C with null remindAt give
     * [UPCOMING [A], COMPLETED [B]], and C is left out.
     */
    fun prepareSectionWiseList(
        scheduleReminderModels: ArrayList<CustomerReminderData>?
    ): ArrayList<ScheduledReminderPojo> {
        // sortBy works on the caller's own list, so the passed ArrayList stays sorted after the
        // call; lists of size 0 or 1 are not sorted.
        scheduleReminderModels?.let {
            if (it.size > 1) {
                it.sortBy { reminder -> reminder.remindAt }

            }
        }

        var remindersBySection: Map<String?, List<CustomerReminderData>>? = null
        if (scheduleReminderModels != null) {
            // Reminders are grouped into upcoming / completed sections by their formatted date
            remindersBySection = scheduleReminderModels.groupBy {
                // Reminders without remindAt are grouped under a null key, and that key is never
                // read below, so they are missing from the result.
                if (it.remindAt != null) {
                    Log.d("TAGVIEWMODEL", "it.getDateFormatted() ${it.getDateFormatted()}")
                    val section = DateUtils.getUpcomingAndCompletedReminder(it.getDateFormattedOne())
                    // If the date helper returns null, this yields the literal string "null",
                    // which matches neither section key, so that reminder is also dropped.
                    section?.trim().toString()
                }else{
                    null
                }
            }
        }
        // A null input, or one where no reminder falls in either section, returns an empty list
        // rather than null.
        val scheduledReminderPojos = ArrayList<ScheduledReminderPojo>()
        if (remindersBySection != null) {

            // The key must equal DAYS_EVENT.UPCOMING.value exactly after trimming; a section with
            // no reminders is not added at all.
            val upcomingList = remindersBySection[CustomFieldBaseClass.DAYS_EVENT.UPCOMING.value]
            upcomingList?.let {
                scheduledReminderPojos.add(
                    ScheduledReminderPojo(
                        CustomFieldBaseClass.DAYS_EVENT.UPCOMING.value,
                        it
                    )
                )
            }
            // Added after the upcoming section, so completed reminders always come last when both
            // sections exist.
            val completedList = remindersBySection[CustomFieldBaseClass.DAYS_EVENT.COMPLETED.value]
            completedList?.let {
                scheduledReminderPojos.add(
                    ScheduledReminderPojo(
                        CustomFieldBaseClass.DAYS_EVENT.COMPLETED.value,
                        it
                    )
                )
            }

        }
        return scheduledReminderPojos
    }
}
