package com.soltanor.repcard.ui.appointmentCalendar

import android.util.Log

/**
 * Logs a titled error line: "keyTitle param keyMessage".
 */
object LogUtil {
    fun showErrorLog(keyTitle: String, param: String, keyMessage: String) {
        Log.e(keyTitle, "$param $keyMessage")
    }
}
