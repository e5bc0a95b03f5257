package com.soltanor.repcard.ui.appointmentCalendar

import com.soltanor.repcard.network.response.appointment.customcalendar.SingleTimeZoneDataModel

/**
 * Receives the time zone tapped in the time zone search list.
 */
interface TimeZoneSelectionListener {
    fun timeZoneSelected(timeZone: SingleTimeZoneDataModel)
}
