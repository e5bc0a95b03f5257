/*
 * Callback that saves each calendar list it receives in a new GlobalScope coroutine, so the caller
 * returns without waiting for the save.
 */
package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.model.CalenderListData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@get:JvmName("calendarListObserverLambda")
internal val CalendarListObserver: (CalenderListData?) -> Unit = {
    GlobalScope.launch {
        saveCalendarListInBackground(it)
    }
}
