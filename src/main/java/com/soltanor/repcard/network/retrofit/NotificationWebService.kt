/*
 * Declares one Retrofit POST that sends the recruit reminder-days request as its JSON body and
 * yields an Observable of the plain BaseResponse.
 */
package com.soltanor.repcard.network.retrofit

import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.network.request.NotificationDaysReminderRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationWebService {

    //Apis used for Recruit Notification reminder
    @POST("user/recruit-notification-reminder-days")
    fun postDaysForNotificationReminderDays(@Body textModel : NotificationDaysReminderRequest): Observable<BaseResponse>
}
