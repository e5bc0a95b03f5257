/*
 * Declares the customer endpoints: appointments, attachments and details, two kinds of reminders,
 * notes, custom-field layouts and data, email schedules, proposals and transfers. Response
 * wrapping varies: some methods parse into ApiResponse or BaseGenericResponse, others straight
 * into types such as GetClientResponse or BaseResponse. Callers must therefore read each result by
 * its declared type. Most methods return an Observable that sends on subscribe. getEmailSchedules,
 * getSoloProposals and saveCustomerTransfer return a Call that sends only when executed or
 * enqueued.
 */
package com.soltanor.repcard.network.retrofit

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.network.request.ContactTransferRequest
import com.soltanor.repcard.network.request.customField.CreateCustomDataRequest
import com.soltanor.repcard.network.request.customerReminder.CreateCustomerReminderRequest
import com.soltanor.repcard.network.request.customerReminder.UpdateCustomerReminderRequest
import com.soltanor.repcard.network.request.notes.CreateNotesRequest
import com.soltanor.repcard.network.request.updateRemindRequest.UpdateReminderRequest
import com.soltanor.repcard.network.response.appointment.CustomerAppointmentResponse
import com.soltanor.repcard.network.response.attachment.CustomerAttachmentResponse
import com.soltanor.repcard.network.response.customField.CreateCustomFieldData
import com.soltanor.repcard.network.response.customField.CustomFieldData
import com.soltanor.repcard.network.response.customField.CustomFieldDataResponse
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.network.response.customer.ReminderRequest
import com.soltanor.repcard.network.response.customer.ScheduleResponseData
import com.soltanor.repcard.network.response.customer.ScheduleTextRequest
import com.soltanor.repcard.network.response.customerReminder.GetCustomerReminderList
import com.soltanor.repcard.network.response.customerReminder.UpdateReminderResponse
import com.soltanor.repcard.network.response.getcient.GetClientResponse
import com.soltanor.repcard.network.response.notes.DeleteNoteResponse
import com.soltanor.repcard.network.response.notes.GetNotesResponse
import io.reactivex.Observable
import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerWebService {
    @GET("customers/{customer_id}/appointments")
    fun getCustomerAppointment(
        @Path("customer_id") id: Int,
    ): Observable<ApiResponse<CustomerAppointmentResponse>>

    @GET("customers/{customer_id}/attachments")
    fun getCustomerAttachment(
        @Path("customer_id") id: Int,
    ): Observable<ApiResponse<CustomerAttachmentResponse>>

    /**
     * cid is nullable here, but Retrofit rejects a null path value with an
     * IllegalArgumentException, so a real customer id is needed. The result is parsed straight
     * into GetClientResponse, not ApiResponse.
     */
    @GET("user/{id}/customers/{cid}")
    fun getCustomerDetails(
        @Path("id") id: Int,
        @Path("cid") cid: Int?,
    ): Observable<GetClientResponse>

    /**
     * The customer is chosen by query string, so getCustomerReminder(7) requests
     * customer-reminders?customer_id=7.
     */
    @GET("customer-reminders")
    fun getCustomerReminder(
        @Query("customer_id") id: Int,
    ): Observable<GetCustomerReminderList>

    /**
     * Reminder and note ids are Strings, and Retrofit URL-encodes path values. An id such as a/b
     * is therefore sent as a%2Fb rather than as two segments.
     */
    @DELETE("customer-reminders/{reminder_id}")
    fun deleteCustomerReminder(
        @Path("reminder_id") id: String,
    ): Observable<BaseResponse>

    @PUT("customer-reminders/{reminder_id}")
    fun updateCustomerReminder(
        @Path("reminder_id") id: String,
        @Body updateCustomerReminderRequest: UpdateCustomerReminderRequest,
    ): Observable<UpdateReminderResponse>

    @POST("customer-reminders")
    fun createCustomerReminder(
        @Body createCustomerReminderRequest: CreateCustomerReminderRequest,
    ): Observable<BaseResponse>

    /**
     * Both values are required, so every call names one customer and one page.
     */
    @GET("notes")
    fun getNotes(
        @Query("customer_id") id: Int,
        @Query("page") page: Int,
    ): Observable<GetNotesResponse>

    @POST("notes")
    fun createNotes(
        @Body createNotesRequest: CreateNotesRequest,
    ): Observable<BaseResponse>

    @DELETE("notes/{notes_id}")
    fun deleteNotes(
        @Path("notes_id") id: String,
    ): Observable<DeleteNoteResponse>


    /**
     * Takes the same CreateCustomDataRequest as updateCreateCustomerData, but sends it with PUT to
     * the customer resource itself.
     */
    @PUT("customers/{customer_id}")
    fun updateContactData(
        @Path("customer_id") id: String,
        @Body createCustomDataRequest: CreateCustomDataRequest,
    ): Observable<BaseResponse>

    @POST("custom-field/customers")
    fun updateCreateCustomerData(
        @Body createCustomDataRequest: CreateCustomDataRequest,
    ): Observable<ApiResponse<CreateCustomFieldData>>

    /**
     * Adds the customer id as a trailing segment to the layout path used by
     * getCustomFieldsWithoutCustomerId.
     */
    @GET("custom-field/layouts/{type_name}/{customer_id}")
    fun getCustomFields(
        @Path("type_name") typeName: String,
        @Path("customer_id") customerID: String,
    ): Observable<ApiResponse <CustomFieldData>>

    @GET("custom-field/layouts/{type_name}")
    fun getCustomFieldsWithoutCustomerId(
        @Path("type_name") typeName: String,
    ): Observable<ApiResponse<CustomFieldData>>

    /**
     * Reuses the CreateNotesRequest body from createNotes, with the note picked by the path id.
     */
    @PUT("notes/{notes_id}")
    fun updateNotes(
        @Path("notes_id") id: String,
        @Body createNotesRequest: CreateNotesRequest,
    ): Observable<BaseResponse>


    /**
     * The reminders endpoints take Int ids, unlike customer-reminders, and parse their data into
     * BaseGenericResponse of ReminderModel.
     */
    @POST("reminders")
    fun postReminders(
        @Body textModel: ReminderRequest,
    ): Observable<BaseGenericResponse<ReminderModel>>

    /**
     * The update body type, UpdateReminderRequest, differs from the create body ReminderRequest.
     */
    @PUT("reminders/{schedule_id}")
    fun updateReminders(
        @Path("schedule_id") id: Int,
        @Body updateReminderRequest: UpdateReminderRequest,
    ): Observable<BaseGenericResponse<ReminderModel>>

    @DELETE("reminders/{schedule_id}")
    fun deleteReminders(
        @Path("schedule_id") id: Int,
    ): Observable<BaseResponse>


    // Email schedules

    @GET("email-schedules")
    fun getEmailSchedules(
        @Query("resourceId") resrouceId: Int,
    ): Call<BaseGenericResponse<ScheduleResponseData>>

    @POST("email-schedules")
    fun postEmailSchedules(
        @Body textModel: ScheduleTextRequest,
    ): Observable<BaseResponse>

    @DELETE("email-schedules/{schedule_id}")
    fun deleteEmailSchedule(
        @Path("schedule_id") id: Int,
    ): Observable<BaseResponse>

    /**
     * Shares ScheduleTextRequest with postEmailSchedules and adds the schedule id to the path.
     */
    @PUT("email-schedules/{schedule_id}")
    fun editEmailSchedules(
        @Path("schedule_id") id: Int,
        @Body textModel: ScheduleTextRequest,
    ): Observable<BaseResponse>

    // Proposal links

    @GET("customers/{id}/proposals")
    fun getSoloProposals(
        @Path("id") id: Int,

        ): Call<BaseGenericResponse<ArrayList<ProposalLinksModel>>>

    /**
     * The transfer is posted only when the caller executes or enqueues the returned Call.
     */
    @POST("customers/{customer_id}/transfer")
    fun saveCustomerTransfer(
        @Path("customer_id") customer_id: Int,
        @Body contactTransferRequest: ContactTransferRequest,
    ): Call<BaseGenericResponse<BaseResponse>>


    /**
     * Both path ids are nullable here, yet Retrofit throws IllegalArgumentException for a null
     * path value, so both must be set.
     */
    @GET("customers/{customer_id}/tab/{tabId}")
    fun getCustomerDetailsByFieldId(
        @Path("customer_id") customerId: Int?,
        @Path("tabId") tabId: Int?,

        ): Observable<ApiResponse<CustomFieldDataResponse>>

}
