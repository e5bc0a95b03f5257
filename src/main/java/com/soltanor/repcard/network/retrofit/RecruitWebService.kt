/*
 * Declares Retrofit reads of recruit status lists and email schedules, plus deletion of one
 * schedule by id; each call runs only when its Observable is subscribed.
 */
package com.soltanor.repcard.network.retrofit

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.network.response.customer.ScheduleResponseData
import com.soltanor.repcard.network.response.recruitstatus.RecruitStatusResponseResult
import com.soltanor.repcard.network.response.recruitstatus.Result

import io.reactivex.Observable

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Both user-recruit-status calls use one endpoint but parse into different result types. Retrofit
 * drops a query parameter whose value is null, so passing null for type or search requests the
 * list without that filter.
 */
interface RecruitWebService {


    //Get recruiting status list filtered by type and search text
    @GET("user-recruit-status")
    fun userStatusList(@Query("type") type: Int?, @Query("search") searchString: String?):
            Observable<ApiResponse<Result>>

    //Get recruiting status list filtered by type
    @GET("user-recruit-status")
    fun userRecruitStatusList(
        @Query("type") type: Int?,
    ): Observable<ApiResponse<RecruitStatusResponseResult>>

    /**
     * resourceId is a non-null Int, so every schedule request carries it as a query value.
     */
    @GET("email-schedules")
    fun getEmailSchedules(@Query("resourceId") resourceId: Int): Observable<ApiResponse<ScheduleResponseData>>

    @DELETE("email-schedules/{schedule_id}")
    fun deleteEmailSchedule(@Path("schedule_id") id: Int): Observable<BaseResponse>
}
