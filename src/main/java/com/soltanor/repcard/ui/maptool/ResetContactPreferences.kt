/*
 * Clears the contact flag, waits briefly, then clears both calendar preference sets; it must be
 * called from a coroutine.
 */
package com.soltanor.repcard.ui.maptool

import com.soltanor.repcard.util.PreferenceUtil
import kotlinx.coroutines.delay

suspend fun resetContactPreferences(){
    PreferenceUtil.saveBoolean("isFromContact",false)
    delay(50)
    PreferenceUtil.clearCalendarUserDetailPreferenceSetting()
    PreferenceUtil.clearCalendarPreferenceSetting()
}
