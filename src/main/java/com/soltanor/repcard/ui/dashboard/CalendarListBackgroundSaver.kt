/*
 * Runs saveCalendarList on the IO dispatcher, so the JSON conversion and the preference write
 * happen off the caller's thread.
 */
package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.model.CalenderListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmName("saveCalendarListRunner")
suspend fun saveCalendarListInBackground(data: CalenderListData?) = withContext(Dispatchers.IO) {
    saveCalendarList(data)
}
