/*
 * Pauses briefly, styles each item of the sub-type popup menu, then shows the menu.
 */
package com.soltanor.repcard.ui.training

import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.delay

suspend fun menuStyleUpdate(activity: TVFolderActivity){

    delay(50L)

    Utils.showDebugLog(
        848,
        "checkLogMenu",
        " calendarTypeItem ${activity.selectedItemFilterItemId}"
    )
    val subTypePopUpMenuFinal = activity.subTypePopUpMenu
    // Throws if subTypePopUpMenu is null, so the menu must exist before this runs.
    val menuFinal = subTypePopUpMenuFinal!!.menu
    for (i in 0 until menuFinal.size()) {
        val menuItem =menuFinal.getItem(i)
        // With no selected title, no item is styled but the menu is still shown.
        if(activity.selectedItemFilterItemTitle != null) {
            activity.styleMenuButtonOne(menuItem)
        }
    }
    activity.subTypePopUpMenu!!.show()


}
