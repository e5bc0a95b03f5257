package com.soltanor.repcard.ui.appointmentCalendar

import android.util.Log
import com.google.gson.Gson
import com.soltanor.repcard.model.CalenderListData
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.retrofit.BaseWebServices
import com.soltanor.repcard.util.PreferenceUtil

/**
 * Caches the first page of calendar types as JSON under "calendar_type_list", where the
 * appointment filter reads it back.
 */
internal fun saveDataToSharedPrefBlock(calendarListData: CalenderListData) {
    PreferenceUtil.saveString("calendar_type_list", Gson().toJson(calendarListData))
}

/**
 * Caches the server's time zone list as JSON under "timezones_list_from_api", where the calendar
 * screen reads it back. A failed call leaves the cache as it was.
 */
internal suspend fun fetchTimeZonesListBlock() {
    try {
        val response = RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getTimeZonesList()
        response.result?.let {
            PreferenceUtil.saveString("timezones_list_from_api", Gson().toJson(it))
        }
    } catch (e: Exception) {
        Log.e("fetchTimeZonesList", e.message.toString())
    }
}
