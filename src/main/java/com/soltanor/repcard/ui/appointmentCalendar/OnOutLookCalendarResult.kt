package com.soltanor.repcard.ui.appointmentCalendar

import com.soltanor.repcard.network.request.OutLookCalendarRequest

// Results of Outlook calendar creation are ignored.
internal val CalendarSettingActivity.onOutLookCalendarResult:
            (Pair<OutLookCalendarRequest, Int>) -> Unit
    get() = { }
