/*
 * Runs the settings screen's calendar-sync network calls: badge and reminder lookups, Google and
 * Outlook account sync state on the app's backend, and Outlook calendar and event changes sent
 * straight to Microsoft Graph with an OAuth token the caller passes in. Each method gets a
 * DashboardWebService from RequestControllerKtx, runs the call on the IO scheduler, receives it on
 * the main thread, and handles it in a BaseCallbackKtx whose onPass, onFail and onSessionExpired
 * write to the MutableLiveData fields below. Loader, error, message and session fields are shared
 * by many methods, so an observer cannot tell which call set a value. No method waits for another;
 * the caller decides the order, for example creating a calendar before adding events to its id.
 */
package com.soltanor.repcard.view_model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.soltanor.repcard.data.AccountListPojo
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.data.UserBadgeData
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.CalendarRequest
import com.soltanor.repcard.network.request.CalenderSyncRequest
import com.soltanor.repcard.network.request.CreateCalendarRequest
import com.soltanor.repcard.network.request.OutLookCalendarRequest
import com.soltanor.repcard.network.request.auth.CreateSyncUnSyncRequest
import com.soltanor.repcard.network.request.auth.CreateTwoWaySynchRequest
import com.soltanor.repcard.network.request.auth.SyncUnsyncRequest
import com.soltanor.repcard.network.request.batchRequest.OutlookBatchRequest
import com.soltanor.repcard.network.response.calendarSync.AuthStatusDataResult
import com.soltanor.repcard.network.response.calendarSync.AuthStatusResult
import com.soltanor.repcard.network.response.calendarSync.GoogleAuthResponseResult
import com.soltanor.repcard.network.response.calendarSync.OutlookCalCreate
import com.soltanor.repcard.network.response.calendarSync.OutlookCalDtl
import com.soltanor.repcard.network.response.calendarSync.OutlookCalEvent
import com.soltanor.repcard.network.response.calendarSync.OutlookCalenadarResponse
import com.soltanor.repcard.network.response.calendarSync.ReminderResponseData
import com.soltanor.repcard.network.response.calendarSync.ReminderResponseResult
import com.soltanor.repcard.network.response.calendarSync.outlook.BatchOutlookCalendarEvent
import com.soltanor.repcard.network.response.calendarSync.outlook.Response
import com.soltanor.repcard.network.retrofit.DashboardWebService
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.ui.appointmentCalendar.data.ApptReminderTimeSlotsResponseModel
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingsViewModel : BaseViewModel() {

    var firstTimeGoogleCheckObservable: MutableLiveData<Boolean> = MutableLiveData(false)
    var firstTimeOutlookCheckObservable: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Loader for the backend account and auth calls: each of those sets it true before the request
     * and false in every callback branch. The badge, reminder, syncCalender and Graph calls leave
     * it alone. Because it is one shared flag, when two such calls overlap the first to finish
     * sets it false while the other is still running.
     */
    var apiCallLoaderObservable: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Separate loader used only by getApptRemindersData, so that call does not change the shared
     * account loader.
     */
    var apiReminderLoaderObservable: MutableLiveData<Boolean> = MutableLiveData(false)
    var accountSwitching: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Set with postValue from most onSessionExpired handlers, so the change reaches observers on a
     * later main-thread pass, not synchronously like the other fields. deleteOutLookCalendarEvent
     * is the one method whose session-expired branch does not touch it.
     */
    var sessionExpired: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Shared error text. Starts as an empty string, and a later failure from any method replaces
     * the earlier text.
     */
    var apiError: MutableLiveData<String> = MutableLiveData("")
    /**
     * Written only by getSyncedAccountData. Every one of its non-success paths sets it true,
     * session expiry included.
     */
    var accountDataError: MutableLiveData<Boolean> = MutableLiveData(false)
    var outlookCalendarList: MutableLiveData<List<OutlookCalDtl>> = MutableLiveData()
    var outlookCalendarCreate: MutableLiveData<OutlookCalCreate> = MutableLiveData()
    /**
     * Holds the data string from the Google auth call. It is left unchanged when that call returns
     * no result.
     */
    var googleAuthResponseResult: MutableLiveData<String> = MutableLiveData()
    var outlookAuthResponseResult: MutableLiveData<String> = MutableLiveData()
    /**
     * This flag and the next three are set to whether the backend's statusCode equals 200 in the
     * matching account call, so a reply that arrives but carries another code publishes false.
     */
    var syncUnsyncAccountResponseResult: MutableLiveData<Boolean> = MutableLiveData(false)
    var syncUnsyncCalenderResponseResult: MutableLiveData<Boolean> = MutableLiveData(false)
    var updateDefaultAccountResult: MutableLiveData<Boolean> = MutableLiveData(false)
    var deleteAccountResponse: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Message from the read-style calls (auth status, synced accounts, reminder time slots).
     * apiShowMessage below takes the message from the calls that change account state. Both are
     * set even when the call is otherwise treated as failed.
     */
    var apiMessage: MutableLiveData<String> = MutableLiveData()
    var apiShowMessage: MutableLiveData<String> = MutableLiveData()
    var authStatusDataResult: MutableLiveData<AuthStatusDataResult> = MutableLiveData()
    var syncedAccountDataResult: MutableLiveData<AccountListPojo> = MutableLiveData()
    /**
     * Written by both createOutLookCalendarEvent and updateOutLookCalendarEvent, so one observer
     * receives created and updated events alike.
     */
    var outlookCalendarEvent: MutableLiveData<OutlookCalEvent> = MutableLiveData()
    /**
     * Set true when event creation fails or its session expires, and when a batch call fails.
     * Batch and single-event failures therefore look the same here.
     */
    var outlookCalendarEventError: MutableLiveData<Boolean> = MutableLiveData()
    var deleteCalendar: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Per-item results of a Graph batch call, in the order Graph returns them.
     */
    var batchOutllokEventResponse: MutableLiveData<List<Response>> = MutableLiveData()
    var syncCalendarResponse: MutableLiveData<Boolean> = MutableLiveData()
    var deleteEventResponse: MutableLiveData<Boolean> = MutableLiveData()
    var outlookCalendarCreateError: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * On a failed event update, holds the request that was sent and the reminder id the caller
     * gave.
     */
    var outlookCalendarUpdateError: MutableLiveData<Pair<OutLookCalendarRequest, Int>> =
        MutableLiveData()
    var userBadgeData: MutableLiveData<UserBadgeData> = MutableLiveData()
    /**
     * Null means either the call failed or the backend returned no result or data. A list means
     * the call succeeded.
     */
    var reminderData: MutableLiveData<List<ReminderResponseData?>?> = MutableLiveData()
    var apptTimeSlotsReminder: MutableLiveData<ApptReminderTimeSlotsResponseModel?> =
        MutableLiveData()

    /**
     * Requests the user's badge data with the fixed argument "back". The user is not passed in.
     */
    fun getUserIdBadgeData() {
        val service =
            RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, true)
        service.getUserIdBadgeData("back")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseGenericResponse<UserBadgeData>>() {
                override fun onPass(response: BaseGenericResponse<UserBadgeData>) {
                    userBadgeData.value = response.result
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    // Null is published before the error text, so an observer of userBadgeData
                    // alone still sees that the call did not succeed.
                    userBadgeData.value = null
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Wraps the caller's list and calendar type into one CalendarRequest and posts it to the
     * backend. The list is sent as given, even when it is empty.
     */
    fun syncCalender(list: List<CalenderSyncRequest>, calenderType: String) {
        Utils.showErrorLog(848, "syncCalender: ", "$list $calenderType")
        val request = CalendarRequest().apply {
            this.data = list
            this.type = calenderType
        }
        val service =
            RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, true)
        service.syncCalender(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseResponse>() {
                override fun onPass(response: BaseResponse) {
                    Utils.showErrorLog(82, "response", response.toString())
                    // Only success writes syncCalendarResponse, and only true. A failure reports
                    // through apiError and leaves this field at its last value.
                    syncCalendarResponse.value = true
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Lists the signed-in Microsoft user's calendars through Graph. The base path is the
     * user-scoped one, and the token is passed to the service factory on each call rather than
     * kept in the view model.
     */
    fun getOutLookCalendarList(oAuthToken: String) {
        val service: DashboardWebService =
            RequestControllerKtx.INSTANCE.createServiceForOutLookCalendar(
                DashboardWebService::class.java,
                "https://graph.microsoft.com/v1.0/me/", oAuthToken
            )
        service.getCalendarList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<OutlookCalenadarResponse>() {
                override fun onPass(response: OutlookCalenadarResponse) {
                    Utils.showErrorLog(848, "response", response.toString())
                    // Graph returns collections inside a "value" array, and that array is what
                    // gets published.
                    outlookCalendarList.value = response.value
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    Log.e("onFail 96: ", e.message + errorMessage)
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    Log.e("onSessionExpired: ", "onSessionExpired")
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Creates a Graph calendar with the given name. The full created object is published, so the
     * observer can read the new calendar's id and pass it to the event methods.
     */
    fun createOutLookCalendar(oAuthToken: String, calendarName: String) {
        Log.e("createMSCalendar105: ", calendarName)
        val request = CreateCalendarRequest(calendarName)
        val service: DashboardWebService =
            RequestControllerKtx.INSTANCE.createServiceForOutLookCalendar(
                DashboardWebService::class.java,
                "https://graph.microsoft.com/v1.0/me/", oAuthToken
            )
        service.createCalendar(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<OutlookCalCreate>() {
                override fun onPass(response: OutlookCalCreate) {
                    Utils.showErrorLog(139, "response", response.id.toString())
                    outlookCalendarCreate.value = response
                }

                // Failure logs and sets outlookCalendarCreateError, so observers of the create
                // result get a signal.
                override fun onFail(e: Throwable, errorMessage: String) {
                    Utils.showErrorLog(1128, "error", errorMessage + e.message)
                    outlookCalendarCreateError.value = true
                }

                override fun onSessionExpired() {
                    Utils.showErrorLog(121, "response", "onSessionExpired")
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Deletes a Graph calendar by id with the user-scoped base path and the caller's token.
     */
    fun deleteOutLookCalendar(oAuthToken: String, calendarID: String) {
        Log.e("deleteOutLookCalendar157: ", calendarID)
        val service: DashboardWebService =
            RequestControllerKtx.INSTANCE.createServiceForOutLookCalendar(
                DashboardWebService::class.java,
                "https://graph.microsoft.com/v1.0/me/", oAuthToken
            )
        service.deleteCalendar(calendarID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<retrofit2.Response<Void>>() {
                // The call is typed as retrofit2.Response<Void>, so an empty body is accepted,
                // which is what Graph returns for a delete. onPass publishes whether the HTTP
                // status was successful.
                override fun onPass(response: retrofit2.Response<Void>) {
                    Log.e("onPass: ", "" + response.code() + " " + response.message())
                    deleteCalendar.value = response.isSuccessful
                }

                // Failure logs and publishes false to deleteCalendar.
                override fun onFail(e: Throwable, errorMessage: String) {
                    Utils.showErrorLog(176, "onFail", " $errorMessage this is msg")
                    Utils.showErrorLog(176, "onFail", e.message + " this is other")
                    deleteCalendar.value = false
                }

                override fun onSessionExpired() {
                    Utils.showErrorLog(181, "response", "onSessionExpired")
                    sessionExpired.postValue(true)
                }
            })
    }


    /**
     * Creates an event in the Graph calendar calendarId. On success the caller's reminderid is
     * copied onto the returned event before it is published.
     */
    fun createOutLookCalendarEvent(
        reminderid: Int,
        oAuthToken: String,
        calendarId: String,
        outlookRequest: OutLookCalendarRequest
    ) {

        Log.e("createCalendarEvent:159 ", outlookRequest.toString())
        Log.e("createCalendarEvent:160 ", calendarId)
        // Logs the full JSON body that Retrofit will send, serialized by Gson.
        Log.e("createOutLookCalendarEvent201 :", Gson().toJson(outlookRequest))
        val service: DashboardWebService =
            RequestControllerKtx.INSTANCE.createServiceForOutLookCalendar(
                DashboardWebService::class.java,
                "https://graph.microsoft.com/v1.0/me/", oAuthToken
            )
        service.createCalendarEvent(calendarId, outlookRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<OutlookCalEvent>() {
                override fun onPass(response: OutlookCalEvent) {
                    Utils.showErrorLog(210, "response", response.toString())
                    // Overwrites whatever reminder value Graph echoed. For example, with
                    // reminderid 15 the observer sees reminderMinutesBeforeStart 15 whatever the
                    // response held.
                    response.reminderMinutesBeforeStart = reminderid
                    outlookCalendarEvent.value = response
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    Log.e("onFail:171 ", e.message + " " + errorMessage)
                    outlookCalendarEventError.value = true
                }

                override fun onSessionExpired() {
                    Log.e("onSessionExpired:221 ", "onSessionExpired")
                    // Session expiry counts as a creation failure here, so the error flag and the
                    // session flag are both set.
                    outlookCalendarEventError.value = true
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Sends several event operations in one Graph batch call. The request's own sub-requests carry
     * their paths and the calendarId argument is only logged.
     */
    fun batchOutlookCalendarEvent(
        oAuthToken: String,
        calendarId: String,
        outlookBatchRequest: OutlookBatchRequest
    ) {
        // Logs each sub-request as JSON, one line per index. An empty request list logs nothing.
        for (i in 0 until outlookBatchRequest.requests.size) {
            Log.e("batchEvent12 :" + i, Gson().toJson(outlookBatchRequest.requests[i]))
        }
        Log.e("batchEvent:225 ", calendarId)
        // Graph's batch endpoint sits at the version root, so this base path leaves out the user
        // segment the other Graph calls use.
        val service: DashboardWebService =
            RequestControllerKtx.INSTANCE.createServiceForOutLookCalendar(
                DashboardWebService::class.java,
                "https://graph.microsoft.com/v1.0/", oAuthToken
            )
        service.batchCalendarEvent(outlookBatchRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BatchOutlookCalendarEvent>() {
                override fun onPass(response: BatchOutlookCalendarEvent) {
                    Utils.showErrorLog(237, "batchOutlook", response.toString())
                    // onPass means only that the batch call itself came back. The result for each
                    // item is inside this list, and a failed item does not reach onFail.
                    batchOutllokEventResponse.value = response.responses
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    Log.e("onFail:251 ", e.message + " " + errorMessage)
                    outlookCalendarEventError.value = true
                }

                override fun onSessionExpired() {
                    Log.e("onSessionExpired:258 ", "onSessionExpired")
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Deletes one Graph event by id. It is typed as BaseResponse rather than a raw Retrofit
     * response, so reaching onPass depends on how BaseCallbackKtx treats the reply.
     */
    fun deleteOutLookCalendarEvent(oAuthToken: String, eventId: String) {
        Log.e("deleteOutLookCalendarEvent: ", eventId)
        val service: DashboardWebService =
            RequestControllerKtx.INSTANCE.createServiceForOutLookCalendar(
                DashboardWebService::class.java,
                "https://graph.microsoft.com/v1.0/me/", oAuthToken
            )
        service.deleteCalendarEvent(eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseResponse>() {
                override fun onPass(response: BaseResponse) {
                    Utils.showErrorLog(848, "response", response.toString())
                    deleteEventResponse.value = true
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    Log.e("deleteOutLookCalendarEvent: ", e.message + " " + errorMessage)
                    deleteEventResponse.value = false
                }

                override fun onSessionExpired() {
                    Log.e("deleteOutLookCalendarEvent: ", "onSessionExpired")
                    // Session expiry publishes false, the same as a failure, and does not set the
                    // shared sessionExpired flag.
                    deleteEventResponse.value = false
                }
            })
    }

    /**
     * Updates an existing Graph event in place with the caller's request. Success is published to
     * the same field that event creation uses.
     */
    fun updateOutLookCalendarEvent(
        oAuthToken: String,
        calendarId: String,
        eventId: String,
        request: OutLookCalendarRequest,
        reminderID: Int
    ) {
        Log.e("updateOutLookCalendarEvent:2 ", eventId)
        Log.e("updateOutLookCalendarEvent:3 ", calendarId)
        val service: DashboardWebService =
            RequestControllerKtx.INSTANCE.createServiceForOutLookCalendar(
                DashboardWebService::class.java,
                "https://graph.microsoft.com/v1.0/me/", oAuthToken
            )
        service.updateCalendarEvent(calendarId, eventId, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<OutlookCalEvent>() {
                override fun onPass(response: OutlookCalEvent) {
                    Utils.showErrorLog(164, "response", response.toString())
                    // Unlike creation, the returned event is published as Graph sent it, with no
                    // reminder override.
                    outlookCalendarEvent.value = response
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    Log.e("updateOutLookCalendarEvent: ", e.message + " " + errorMessage)
                    // The failed request and reminder id go out together, e.g. Pair(request, 30),
                    // so the observer has both without keeping them itself.
                    outlookCalendarUpdateError.value = Pair(request, reminderID)
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }
            })
    }


    /**
     * Fetches reminder options from the backend with the fixed argument 0.
     */
    fun getReminderResponse() {
        val service: DashboardWebService =
            RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, true)
        service.getReminderResponse(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseCallbackKtx<BaseGenericResponse<ReminderResponseResult>>() {
                override fun onPass(response: BaseGenericResponse<ReminderResponseResult>) {
                    // A null result and a null data both publish null, so these look the same to
                    // the observer as a failed call.
                    reminderData.setValue(response.result?.data)
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    reminderData.setValue(null)
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }
            })
    }


    /**
     * Asks the backend for Google auth data. isSynch defaults to 0 and may be null, and is passed
     * through unchanged.
     */
    fun getGoogleAuthData(isSynch: Int? = 0) {
        apiCallLoaderObservable.value = true
        val service: DashboardWebService =
            RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, true)
        service.getGoogleAuthData(isSynch)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseCallbackKtx<ApiResponse<GoogleAuthResponseResult>>() {
                override fun onPass(response: ApiResponse<GoogleAuthResponseResult>) {
                    // The loader is cleared first, so it goes false even when no result is
                    // published.
                    apiCallLoaderObservable.value = false
                    try {
                        val dashboardResult: Any? = response.result
                        // checkNotNull throws IllegalStateException on a null result. The catch
                        // below ignores it, so googleAuthResponseResult keeps its previous value.
                        checkNotNull(dashboardResult)
                        googleAuthResponseResult.value =
                            (dashboardResult as GoogleAuthResponseResult?)?.data
                    } catch (e: java.lang.Exception) {
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Same flow as getGoogleAuthData against the Outlook endpoint. It reuses
     * GoogleAuthResponseResult as the reply type and writes outlookAuthResponseResult.
     */
    fun getOutlookAuthData(isSynch: Int? = 0) {
        apiCallLoaderObservable.value = true
        val service: DashboardWebService =
            RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, true)
        service.getOutlookAuthData(isSynch)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseCallbackKtx<ApiResponse<GoogleAuthResponseResult>>() {
                override fun onPass(response: ApiResponse<GoogleAuthResponseResult>) {
                    apiCallLoaderObservable.value = false
                    try {
                        val dashboardResult: Any? = response.result
                        checkNotNull(dashboardResult)
                        outlookAuthResponseResult.value =
                            (dashboardResult as GoogleAuthResponseResult?)?.data
                    } catch (e: java.lang.Exception) {
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Changes one account's sync status on the backend. Both arguments default to 0, may be null,
     * and are copied into a SyncUnsyncRequest as given.
     */
    fun syncUnsyncAccount(accountId: Int? = 0, syncStatus: Int? = 0) {
        apiCallLoaderObservable.value = true
        val request = SyncUnsyncRequest()
        request.syncStatus = syncStatus
        request.accountId = accountId
        val service: DashboardWebService =
            RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, true)
        service.syncUnsyncAccount(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseResponse>() {
                override fun onPass(response: BaseResponse) {
                    apiCallLoaderObservable.value = false
                    // The server message is shown on every reply that reaches onPass, including
                    // replies whose status code is not 200.
                    apiShowMessage.value = response.message
                    try {
                        // True only for statusCode 200. For example, 201 or 500 gives false.
                        syncUnsyncAccountResponseResult.value = response.statusCode == 200
                    } catch (e: java.lang.Exception) {
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Reads the current calendar auth status from the backend and publishes the result's data.
     */
    fun getCalendarAuthStatus() {
        apiCallLoaderObservable.value = true
        val service: DashboardWebService =
            RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, true)
        service.getCalendarAuthStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<AuthStatusResult>>() {
                override fun onPass(response: ApiResponse<AuthStatusResult>) {
                    apiCallLoaderObservable.value = false
                    apiMessage.value = response.message
                    try {
                        val dashboardResult: Any? = response.result
                        // A null result throws here and the exception is ignored, so
                        // authStatusDataResult keeps its last value while apiMessage still
                        // changes.
                        checkNotNull(dashboardResult)
                        authStatusDataResult.value =
                            (dashboardResult as AuthStatusResult?)?.data
                    } catch (e: java.lang.Exception) {
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Removes the synced account with this id on the backend. The outcome goes to
     * deleteAccountResponse as statusCode == 200.
     */
    fun deleteSyncedAccount(accountId: Int) {
        apiCallLoaderObservable.value = true
        val service: DashboardWebService =
            RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, true)
        service.deleteSyncedAccount(accountId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseResponse>() {
                override fun onPass(response: BaseResponse) {
                    apiCallLoaderObservable.value = false
                    apiShowMessage.value = response.message
                    try {
                        deleteAccountResponse.value = response.statusCode == 200
                    } catch (e: java.lang.Exception) {
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Makes the given calendar the default for the account. The user id is read from
     * PreferenceUtil when the method is called, not passed in.
     */
    fun updateDefaultAccount(accountId: Int, calenderId: Int) {
        apiCallLoaderObservable.value = true
        val request = CreateTwoWaySynchRequest()
        // The calenderId argument is sent as calendarSyncId.
        request.calendarSyncId = calenderId
        request.accountId = accountId
        request.userId = PreferenceUtil.getUser().id
        val service: DashboardWebService =
            RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, true)
        service.updateDefaultAccount(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseResponse>() {
                override fun onPass(response: BaseResponse) {
                    apiCallLoaderObservable.value = false
                    apiShowMessage.value = response.message
                    try {
                        updateDefaultAccountResult.value = response.statusCode == 200
                    } catch (e: java.lang.Exception) {
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Sends the set of calendar ids that should stay synced for the account.
     */
    fun synchUnSyncCalendarRequest(accountId: Int, finalArray: ArrayList<Int?>) {
        apiCallLoaderObservable.value = true
        val request = CreateSyncUnSyncRequest()
        // Null entries are dropped before sending. For example, [3, null, 7] is sent as [3, 7],
        // and a list of only nulls is sent empty.
        request.calendars = ArrayList(finalArray.filterNotNull())
        val service: DashboardWebService =
            RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, true)
        service.syncedUnsynCalender(accountId, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseResponse>() {
                override fun onPass(response: BaseResponse) {
                    apiCallLoaderObservable.value = false
                    apiShowMessage.value = response.message
                    try {
                        syncUnsyncCalenderResponseResult.value = response.statusCode == 200
                    } catch (e: java.lang.Exception) {
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Loads the synced accounts for userId. Unlike the other account calls, it checks the status
     * code before using the result.
     */
    fun getSyncedAccountData(userId: Int) {
        apiCallLoaderObservable.value = true
        val service: DashboardWebService =
            RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, true)
        service.getSyncedAccountData(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<AccountListPojo>>() {
                override fun onPass(response: ApiResponse<AccountListPojo>) {
                    apiCallLoaderObservable.value = false
                    apiMessage.value = response.message
                    // A missing status code or any value other than 200 is treated as an error
                    // before the result is read. For example, 404 sets accountDataError and
                    // publishes nothing to syncedAccountDataResult.
                    if (response.statusCode == null || response.statusCode!!
                            .toInt() != 200
                    ) {
                        accountDataError.value = true
                    } else {
                        try {
                            val dashboardResult: Any? = response.result
                            // A 200 reply with a null result throws here. The catch then sets
                            // accountDataError and puts the exception text into apiError.
                            checkNotNull(dashboardResult)
                            syncedAccountDataResult.value = dashboardResult as AccountListPojo?
                        } catch (e: java.lang.Exception) {
                            accountDataError.value = true
                            apiError.value = e.toString()
                        }
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    apiError.value = errorMessage
                    accountDataError.value = true
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    sessionExpired.postValue(true)
                    // Session expiry also sets accountDataError, so an observer of that field
                    // alone learns the load did not finish.
                    accountDataError.value = true
                }
            })
    }

    /**
     * Loads reminder time slots for userId, with its own loader flag so it can run next to the
     * account calls.
     */
    fun getApptRemindersData(userId: Int) {
        apiReminderLoaderObservable.value = true
        val service: DashboardWebService =
            RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, true)
        service.getApptTimeSlotsTwoWaySync(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseCallbackKtx<ApiResponse<ApptReminderTimeSlotsResponseModel>>() {
                override fun onPass(response: ApiResponse<ApptReminderTimeSlotsResponseModel>) {
                    apiReminderLoaderObservable.value = false
                    apiMessage.value = response.message
                    Log.d("ReminderTWS", "onPass: result = ${response.result.toString()}}")
                    // Both branches publish response.result, which is null when absent, so every
                    // reply that reaches onPass replaces the previous value.
                    if (response.result != null) {
                        apptTimeSlotsReminder.value = response.result
                    } else {
                        apptTimeSlotsReminder.value = null
                    }
                }

                // Failure leaves apptTimeSlotsReminder at its previous value and reports only
                // through apiError.
                override fun onFail(e: Throwable, errorMessage: String) {
                    apiReminderLoaderObservable.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    apiReminderLoaderObservable.value = false
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Only passes the call to BaseViewModel. Nothing in this class is released here.
     */
    override fun onCleared() {
        super.onCleared()
    }

}
