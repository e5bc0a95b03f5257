/*
 * Inserts the given list of rooms into the local room table with one batch call when the runnable
 * is executed.
 */
package com.soltanor.repcard.ui

import android.util.Log
import weldevia.database.ChatDatabase
import weldevia.model.RoomUserData

class BaseActivityRoomUserListInsertRunnable(private val activity: BaseActivity,private val list: ArrayList<RoomUserData>):Runnable {

    override
    fun run() {
        ChatDatabase.getDatabase(activity).roomMemberDao().insertRoomBatch(list)
        Log.d("gethistory", "2444  roomInserted")
    }
}
