/*
 * Declares the Retrofit endpoints for text campaigns, appointments and per-user settings. Each
 * method maps to one HTTP request relative to the configured base URL. Most methods return an
 * RxJava Observable that sends the request when subscribed and emits the parsed ApiResponse.
 * activeCampaignCount instead returns a Call, which sends nothing until the caller runs it.
 * Several methods share the user settings path with differently typed bodies, and a nullable query
 * argument passed as null is left out of the URL.
 */
package com.soltanor.repcard.network.retrofit

import com.google.gson.JsonObject
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.data.CampaignActiveCount
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.model.campaign.CampaignResponse
import com.soltanor.repcard.model.campaign.CampaignSetting
import com.soltanor.repcard.network.response.appointment.AppintmentResponse
import com.soltanor.repcard.network.response.appointment.ApptStatus
import com.soltanor.repcard.network.response.appointment.changeStatus.Result
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Feature: Retrofit call to handle all sms campaign action
 **/
interface CampaignWebService {

    /**
     * type and searchString default to null, so they are dropped from the query, while page
     * defaults to 0. For example, getCampaignList(type = 2) requests
     * text-campaigns?type=2&isPagination=0, and passing page = null omits isPagination.
     */
    @GET("text-campaigns")
    fun getCampaignList(
        @Query(value = "type") type: Int? = null,
        @Query(value = "search") searchString: String? = null,
        @Query(value = "isPagination") page: Int? = 0,
    ): Observable<ApiResponse<CampaignResponse>>

    /**
     * Nothing is sent until execute or enqueue is called on the returned Call, and a Call runs
     * only once, so it must be cloned to repeat.
     */
    @GET("text-campaigns/{id}/active-count")
    fun activeCampaignCount(
        @Path("id") id: Int,
    ): Call<BaseGenericResponse<CampaignActiveCount>>

    @POST("text-campaigns")
    fun postCampaignMulti(
        @Body campaign: Campaign,
    ): Observable<ApiResponse<Campaign>>

    /**
     * Issues the same POST with the same body type as postCampaignMulti.
     */
    @POST("text-campaigns")
    fun postCampaignSingle(
        @Body campaign: Campaign,
    ): Observable<ApiResponse<Campaign>>


    @PUT("text-campaigns/{id}")
    fun putCampaignMulti(
        @Path("id") id: Int,
        @Body campaign: Campaign,
    ): Observable<ApiResponse<Campaign>>

    /**
     * Issues the same PUT with the same path and body type as putCampaignMulti.
     */
    @PUT("text-campaigns/{id}")
    fun putCampaignSingle(
        @Path("id") id: Int,
        @Body campaign: Campaign,
    ): Observable<ApiResponse<Campaign>>

    @DELETE("text-campaigns/{id}")
    fun deleteCampaign(
        @Path("id") id: Int,
    ): Observable<ApiResponse<BaseResponse>>

    // all appointment related calls....
    @GET("upcoming-appointments")
    fun getAppointmentList(
        @Query("calendarId") calendarId: Int?,
        @Query("from") fromDate: String?,
        @Query("past") past: String?,
    ): Observable<ApiResponse<AppintmentResponse>>

    /**
     * Each ids filter is one nullable string sent as-is, so several ids must already be joined by
     * the caller. Only page is required: page = 1 with every other argument null requests
     * appointments?page=1.
     */
    @GET("appointments")
    fun getAppointmentListNew(
        @Query("search") search: String?,
        @Query("page") page: Int,
        @Query("appointmentType") appointmentType: String?,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
        @Query("statusIds") statusId: String?,
        @Query("setterIds") setterId: String?,
        @Query("closerIds") closerId: String?,
        @Query("calendarIds") calenderId: String?,
        @Query("dispatcherIds") dispatcherId: String?,
        @Query("isPagination") isPagination: Int?,
    ): Observable<ApiResponse<AppintmentResponse>>

    @GET("appointment-statuses")
    fun getAppointmentStatuses(): Observable<ApiResponse<ApptStatus>>

    /**
     * The map is serialized as the JSON request body, one integer value per key.
     */
    @PUT("appointments/{appt_id}/change-status")
    fun updateAppointmentStatus(
        @Path("appt_id") id: Int,
        @Body data: HashMap<String, Int>,
    ): Observable<ApiResponse<Result>>

    // setting
    @GET("user/{id}/settings")
    fun getCampaignSetting(
        @Path("id") id: Int,
    ): Observable<ApiResponse<CampaignSetting>>

    @PUT("user/{id}/settings")
    fun updateCampaignSetting(
        @Path("id") id: Int,
        @Body campaign: CampaignSetting,
    ): Observable<ApiResponse<BaseResponse>>

    /**
     * Writes the same settings resource as updateCampaignSetting, but with a free-form map of
     * string values instead of a CampaignSetting.
     */
    @PUT("user/{user_id}/settings")
    fun updateUserSetting(
        @Path("user_id") id: Int,
        @Body data: HashMap<String, String>,
    ): Observable<ApiResponse<BaseResponse>>

    @GET("user/is-text-campaign-active")
    fun isCampaignActive(): Observable<ApiResponse<BaseResponse>>

    /**
     * Reads the same resource as getCampaignSetting but returns the data as a raw JsonObject,
     * leaving field lookup to the caller.
     */
    @GET("user/{user_id}/settings")//settings
    fun getUserSetting(
        @Path("user_id") id: Int,
    ): Observable<ApiResponse<JsonObject>>


    /**
     * Sends referralPopupVisited in the query string alongside the map body.
     */
    @PUT("user/{id}/settings")//settings
    fun updateUserSettings(
        @Path("id") id: Int,
        @Query("referralPopupVisited") referralPopupVisited: Int,
        @Body data: Map<String, String?>,
    ): Observable<ApiResponse<BaseResponse>>
}
