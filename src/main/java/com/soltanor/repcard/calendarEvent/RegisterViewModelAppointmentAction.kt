/*
 * Scrolls the event's nested view to the bottom after 200 ms, then after 600 ms more hands the
 * response's appointment fields to the event.
 */
package com.soltanor.repcard.calendarEvent

import android.view.View
import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.network.response.customer.ReminderModel

class RegisterViewModelAppointmentAction(var event:CalendarEvent, var response: BaseGenericResponse<ReminderModel>){
    suspend fun run(){
        kotlinx.coroutines.delay(200)
        event.binding.contactNestedScroll.fullScroll(View.FOCUS_DOWN)
        kotlinx.coroutines.delay(600)
        // Subject and body fall back to empty text, but a null result or check flag throws here.
        event.actionPerformAfterAppointments( response.result?.emailSubject ?: "", response.result?.messageBody ?: "", response.result?.isEmailCheck!!,response.result?.isMsgCheck!!)
    }
    }
