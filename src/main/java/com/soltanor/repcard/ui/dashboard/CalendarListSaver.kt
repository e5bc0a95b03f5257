/*
 * Saves a calendar list as JSON under calendar_type_list and logs the same JSON. A null list is
 * skipped, so the stored value stays unchanged.
 */
package com.soltanor.repcard.ui.dashboard

import android.util.Log
import com.soltanor.repcard.model.CalenderListData
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

@JvmName("calendarListSaver")
internal fun saveCalendarList(data: CalenderListData?) {
    if (data != null) {
        Log.d("MyFlow", "observeData: saving data = ${with(Utils) { data.jsonToString() }}")
        PreferenceUtil.saveString("calendar_type_list" , with(Utils) { data.jsonToString() })
    }
}
