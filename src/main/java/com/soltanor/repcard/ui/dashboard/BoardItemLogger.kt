/*
 * Lambda that writes a dashboard item's data field to the debug log.
 */
package com.soltanor.repcard.ui.dashboard

import android.util.Log

import com.soltanor.repcard.model.DashboardItemData

val boardItemLogger= { d: DashboardItemData ->
    Log.d("checkLogBoardItem", " listBoardItem "+d.data)
}
