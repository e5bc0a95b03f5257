/*
 * Declares the Retrofit endpoints used around the dashboard: incomplete appointments,
 * notifications, calendar account linking and sync, external calendar and event management,
 * training folders, contacts, reminders, badges, app messages and dashboard details. Retrofit
 * generates the implementation from the annotations, and each method returns an RxJava Observable
 * that sends its request when subscribed and emits the parsed response once. Relative paths
 * resolve against the base URL of whichever Retrofit instance creates the service, while
 * getDustinsQrDetail takes its whole address from the caller.
 */
package com.soltanor.repcard.network.retrofit

import com.soltanor.repcard.data.AccountListPojo
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.data.NotificationInfoResult
import com.soltanor.repcard.data.UserBadgeData
import com.soltanor.repcard.data.UserExist
import com.soltanor.repcard.model.DashboardResponse
import com.soltanor.repcard.network.request.AddContact
import com.soltanor.repcard.network.request.CalendarRequest
import com.soltanor.repcard.network.request.CreateCalendarRequest
import com.soltanor.repcard.network.request.NotificationResponseResult
import com.soltanor.repcard.network.request.OutLookCalendarRequest
import com.soltanor.repcard.network.request.auth.CreateSyncUnSyncRequest
import com.soltanor.repcard.network.request.auth.CreateTwoWaySynchRequest
import com.soltanor.repcard.network.request.auth.SyncUnsyncRequest
import com.soltanor.repcard.network.request.batchRequest.OutlookBatchRequest
import com.soltanor.repcard.network.response.AddContactResponse
import com.soltanor.repcard.network.response.DustineQrResponse
import com.soltanor.repcard.network.response.appointment.incompleteAppointment.InCompleteAppointmnet
import com.soltanor.repcard.network.response.auth.GetUserResponse
import com.soltanor.repcard.network.response.calendarSync.AuthStatusResult
import com.soltanor.repcard.network.response.calendarSync.GoogleAuthResponseResult
import com.soltanor.repcard.network.response.calendarSync.OutlookCalCreate
import com.soltanor.repcard.network.response.calendarSync.OutlookCalEvent
import com.soltanor.repcard.network.response.calendarSync.OutlookCalenadarResponse
import com.soltanor.repcard.network.response.calendarSync.ReminderResponseResult
import com.soltanor.repcard.network.response.calendarSync.outlook.BatchOutlookCalendarEvent
import com.soltanor.repcard.network.response.globalMsg.AppMsgResponse
import com.soltanor.repcard.network.response.training.TrainingFolderResponse
import com.soltanor.repcard.network.response.training.TrainingItemResponse
import com.soltanor.repcard.ui.appointmentCalendar.data.ApptReminderTimeSlotsResponseModel

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface DashboardWebService {

    @GET("in-complete-appointments")
    fun getInCompleteAppointments(): Observable<BaseGenericResponse<InCompleteAppointmnet>>

    /**
     * The whole map becomes the request body, so each key is sent as a top-level field holding its
     * list of integer ids.
     */
    @POST("notification-info")
    fun getNotificationInfo(@Body idsObj: HashMap<String, ArrayList<Int>>)
            : Observable<BaseGenericResponse<NotificationInfoResult>>

    @GET("calendar/sync-status")
    fun getCalendarAuthStatus(): Observable<ApiResponse<AuthStatusResult>>


    /**
     * Kotlin supplies the default when the argument is omitted, so getGoogleAuthData() sends
     * googleSync=1; passing null explicitly drops the parameter, because Retrofit leaves null
     * query values out.
     */
    @GET("google-calendar/auth-url")
    fun getGoogleAuthData(@Query("googleSync") time: Int? = 1): Observable<ApiResponse<GoogleAuthResponseResult>>

    @GET("outlook-calendar/auth-url")
    fun getOutlookAuthData(@Query("outlookSync") time: Int? = 1): Observable<ApiResponse<GoogleAuthResponseResult>>

    /**
     * The body is parsed straight into OutlookCalenadarResponse, with no ApiResponse or
     * BaseResponse wrapper around it.
     */
    @GET("calendars")
    fun getCalendarList(): Observable<OutlookCalenadarResponse>

    @PUT("calendar-sync-v2")
    fun syncCalender(
        @Body calendarRequest: CalendarRequest
    ): Observable<BaseResponse>

    @GET("dont-show-event-popup-again")
    fun setDND(): Observable<BaseResponse>


    /**
     * Retrofit uses the given string as the request URL: an absolute address replaces the base URL
     * entirely, and a relative one is resolved against it.
     */
    @GET
    fun getDustinsQrDetail(@Url url: String): Observable<DustineQrResponse>

    @POST("calendars")
    fun createCalendar(@Body name: CreateCalendarRequest): Observable<OutlookCalCreate>

    /**
     * Response<Void> skips body parsing, so an empty reply is accepted; the RxJava adapter emits
     * the Response even for error status codes, so the caller must check isSuccessful rather than
     * rely on onError.
     */
    @DELETE("calendars/{calendarId}")
    fun deleteCalendar(@Path("calendarId") calendarId: String): Observable<Response<Void>>

    @POST("calendars/{calendarId}/events")
    fun createCalendarEvent(
        @Path("calendarId") calendarId: String,
        @Body request: OutLookCalendarRequest
    ): Observable<OutlookCalEvent>


    /**
     * Uses PATCH with the same OutLookCalendarRequest type as createCalendarEvent; both the
     * calendar id and the event id are placed in the path.
     */
    @PATCH("calendars/{calendarId}/events/{eventId}")
    fun updateCalendarEvent(
        @Path("calendarId") calendarId: String,
        @Path("eventId") eventId: String,
        @Body request: OutLookCalendarRequest
    ): Observable<OutlookCalEvent>

    // Graph finds an event by its id alone; the callers hold no calendar id.
    @DELETE("events/{eventId}")
    fun deleteCalendarEvent(@Path("eventId") eventId: String): Observable<BaseResponse>


    @POST("user/add-to-contacts")
    fun addContact(
        @Body data: AddContact
    ): Observable<ApiResponse<AddContactResponse>>

    @POST("user/mark-as-read")
    fun markAllNotificationAsRead(
        @Body data: HashMap<String, String>
    ): Observable<BaseResponse>

    /**
     * page is required, while resourceType defaults to null, which Retrofit drops, so omitting it
     * sends only the page value.
     */
    @GET("user/notifications")
    fun getNotification(
        @Query("page") page: Int, @Query("resourceType") resourceType: Int? = null
    ): Observable<ApiResponse<NotificationResponseResult>>

    /**
     * With no arguments this sends page=1 only; sortBy and sortOrder appear in the query just when
     * a caller passes non-null values.
     */
    @GET("tutorial-directories")
    fun getTutorialDirectories(
        @Query("page") page: Int? = 1,
        @Query("sortBy") sortBy: String? = null,
        @Query("sortOrder") sortOrder: String? = null
    )
            : Observable<ApiResponse<TrainingFolderResponse>>

    @GET("tutorial-directories/{folderId}/tutorials")
    fun getDirectoriesItem(
        @Path("folderId") folderId: Int,
        @Query("page") page: Int? = 1,
        @Query("sortBy") sortBy: String? = null,
        @Query("sortOrder") sortOrder: String? = null
    )
            : Observable<ApiResponse<TrainingItemResponse>>


    // SYNC && UNSYNC
    @POST("calendar/sync-status/{accountId}")
    fun syncedUnsynCalender(
        @Path("accountId") accountId: Int,
        @Body name: CreateSyncUnSyncRequest
    ): Observable<BaseResponse>


    @GET("calendar/{userId}/external-calendar-list")
    fun getSyncedAccountData(@Path("userId") id: Int): Observable<ApiResponse<AccountListPojo>>

    @POST("calendar/account/sync-status")
    fun syncUnsyncAccount(@Body syncUnsyncRequest: SyncUnsyncRequest):Observable<BaseResponse>

    /**
     * Removes the account by an Int id in the path; the reply is parsed as BaseResponse, so an
     * error status arrives as onError from the RxJava adapter.
     */
    @DELETE("calendar/account/{accountId}")
    fun deleteSyncedAccount(@Path("accountId")accountId:Int):Observable<BaseResponse>


    @GET("reminders")
    fun getReminderResponse(
        @Query("isPagination") isPagination: Int
    ): Observable<BaseGenericResponse<ReminderResponseResult>>


    @POST("calendar/update-default-account")
    fun updateDefaultAccount(@Body name: CreateTwoWaySynchRequest): Observable<BaseResponse>

    /**
     * The backslash escapes Kotlin string templating, so the relative path is the literal $batch
     * resolved against the base URL.
     */
    @POST("\$batch")
    fun batchCalendarEvent(
        @Body request: OutlookBatchRequest
    ): Observable<BatchOutlookCalendarEvent>


    @GET("calendar/{user_id}/reminder-settings")
    fun getApptTimeSlotsTwoWaySync(
        @Path("user_id") userId: Int
    ): Observable<ApiResponse<ApptReminderTimeSlotsResponseModel>>

    /**
     * Retrofit URL-encodes path values by default, so a slash or space inside nfcLink is sent
     * encoded within one segment rather than splitting the path.
     */
    @GET("get-user-by-nfc-link/{nfc_link}")
    fun getUserByNfc(
        @Path("nfc_link") nfcLink: String
    ): Observable<GetUserResponse>

    @GET("user/notifications/{notificationId}/check-user-in-contacts")
    fun checkUserInContacts(@Path("notificationId") notificationId: String): Observable<ApiResponse<UserExist>>

    /**
     * get_badge_type is a required String with no default; an empty string would still be sent as
     * get_badge_type=.
     */
    @GET("user-id-badge-data")
    fun getUserIdBadgeData(
        @Query("get_badge_type") getBadgeType: String
    ): Observable<BaseGenericResponse<UserBadgeData>>

    @DELETE("hot-contact/{customer_id}/remove")
    fun removeHotContact(
        @Path("customer_id") customerId: Int
    ):Observable<BaseResponse>

    @GET("app-messages")
    fun getAppMessages(): Observable<AppMsgResponse>

    @GET("dashboard-details")
    fun getDashboardDetails(): Observable<ApiResponse<DashboardResponse>>
}
