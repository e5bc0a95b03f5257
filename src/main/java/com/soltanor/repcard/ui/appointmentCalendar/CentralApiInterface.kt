/*
 * Retrofit builds each PUT request from its annotations and body, and nothing is sent until the
 * returned Observable is subscribed.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import com.soltanor.repcard.data.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Tells the server which device, Google or Outlook event belongs to an appointment.
 */
interface CentralApiInterface {

    @PUT("native-calendar-keys")
    fun updateNativeCalendarKey(@Body body: UpdateNativeCalendarBody): Observable<BaseResponse>

    /**
     * Targets one key: id fills the path and calendarId goes in the query string.
     */
    @PUT("native-calendar-keys/{id}")
    fun updateNativeCalenderKey(
        @Path("id") id: Int,
        @Query("calendarId") calendarId: String,
        @Body body: UpdateNativeCalendarBody
    ): Observable<BaseResponse>

    @PUT("native-calendar-appointment")
    fun updateNativeCalAppointment(@Body body: UpdateNativeCalAppointmentBody): Observable<BaseResponse>
}
