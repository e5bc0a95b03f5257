/*
 * Declares calendar endpoints for the available time slots and for the paged setters and closers
 * of one calendar.
 */
package com.soltanor.repcard.network.retrofit

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.network.response.appointment.customcalendar.AvailableTimeSlotsDataModel
import com.soltanor.repcard.network.response.appointment.customcalendar.SACUserData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomCalendarWebService {

    /**
     * closerId defaults to null and is then left out of the query; the other three values are
     * always sent.
     */
    @GET("calendars/time-slots")
    fun getAvailableSlots(
        @Query("current_date") currentDate: String,
        @Query("timezone") timezone: String,
        @Query("calendar_id") calendarId: String,
        @Query("closer_id") closerId: String? = null,


    ): Observable<ApiResponse<AvailableTimeSlotsDataModel>>


    /**
     * As a suspend function this must be called from a coroutine and returns the parsed body
     * directly. A non-2xx response is thrown as an HttpException.
     */
    @GET("calendars/{id}/setters-and-closers")
    suspend fun getSettersAndClosersList(
        @Path("id") id: Int,
        @Query("type") type: String? = null,
        @Query("page") page: Int,
        @Query("search") search: String?,
    ): ApiResponse<SACUserData>

}
