/*
 * Shows the subtype popup menu on the main thread after a short delay, styling every item first
 * when a calendar type is selected.
 */
package com.soltanor.repcard.ui.cardEditor.appintment

import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun AppointmentListActivity.showSubTypeMenu(){
    withContext(Dispatchers.Main){
        delay(50)

        Utils.showDebugLog(
            848,
            "checkLogMenu",
            " calendarTypeItem $calendarTypeItem"
        )
        // subTypePopUpMenu must be set before this call, or the !! throws.
        for (i in 0 until subTypePopUpMenu!!.getMenu().size()) {
            val menuItem = subTypePopUpMenu!!.getMenu().getItem(i)
            if (calendarTypeItem != null) {
                styleMenuButton(menuItem)
            }

        }
        subTypePopUpMenu!!.show()
    }

}
