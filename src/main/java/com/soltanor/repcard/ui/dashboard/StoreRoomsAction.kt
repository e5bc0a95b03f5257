/*
 * Stores rooms in the local chat database on the disk IO executor, and inserts only rooms whose id
 * is not yet stored.
 */
package com.soltanor.repcard.ui.dashboard

import android.util.Log
import java.util.Collections
import weldevia.database.AppExecutors
import weldevia.model.RoomUserData
import weldevia.util.Utils

internal class StoreRoomsAction(private val roomList: ArrayList<RoomUserData>, private val activity: DashboardActivity) {
    fun run() {
        val executor = AppExecutors.getInstance().diskIO()
        // The database work runs on the disk executor, so run returns before any room is stored.
        executor.execute {
            val users = Collections.synchronizedList(roomList)
            for (room in users) {
                // Rooms without an id are skipped
                val roomId = room.id ?: continue
                // The lookup takes the id as an Int, and a null result means this room is not
                // stored yet.
                if (activity.chatDatabase.roomMemberDao().getRoomUserById(roomId.toInt()) == null) {
                    val sender = room.lastMessageSenderId
                    Log.d("updateMsg", "979 insertRoom room object $room $sender")
                    // A room with no last-message time gets the current time, converted by
                    // millSecondToUtc, before it is inserted.
                    if (room.lastMessageTimeStamp == null) {
                        room.lastMessageTimeStamp = Utils.millSecondToUtc(System.currentTimeMillis()).toString()
                    }
                    activity.chatDatabase.roomMemberDao().insertRoom(room)
                }
            }
        }
    }

}
