/*
 * Shows the activity's sub-type popup menu on the main thread after a 50 ms delay. Each item is
 * styled through styleMenuButton only when a folder filter title has been set.
 */
package com.soltanor.repcard.ui.training

import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun TVFolderActivity.showSubTypeMenu() {
    withContext(Dispatchers.Main) {
        // subTypePopUpMenu must already exist before this runs, since both uses below assert it
        // non-null and would throw otherwise.
        delay(50)
        Utils.showDebugLog(848, "checkLogMenu", " calendarTypeItem " + selectedItemFilterItemId)

        // Style the menu items once a folder filter has been chosen
        val menu = subTypePopUpMenu!!.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (selectedFolderFilterItemTitle != null) {
                styleMenuButton(item)
            }
        }
        subTypePopUpMenu!!.show()
    }
}
