/*
 * On the disk IO executor, inserts each room from the list whose id is not yet stored. Before
 * inserting, a missing last-message timestamp is set to the current time in UTC. The caller
 * returns before any insert runs.
 */
package weldevia.fragment

import android.util.Log
import java.util.Collections
import weldevia.database.AppExecutors
import weldevia.model.RoomUserData
import weldevia.util.Utils

internal fun ChatRoomFragment.storeRoomsInDb(chatRoomList: ArrayList<RoomUserData>) {
    val executor = AppExecutors.getInstance().diskIO()

    executor.execute {

        val list = Collections.synchronizedList(chatRoomList)

        for (roomData in list) {

            // Rooms without an id are skipped.
            val id = roomData.id ?: continue

            // Rooms already stored are left unchanged, with no update.
            if (chatDatabase.roomMemberDao().getRoomUserById(id) == null) {

                Log.d("updateMsg", "979 insertRoom room object $roomData ${roomData.lastMessageSenderId}")
                if (roomData.lastMessageTimeStamp == null){
                    // This also changes the caller's RoomUserData object, not only the stored row.
                    roomData.lastMessageTimeStamp =
                        Utils.millSecondToUtc(System.currentTimeMillis()).toString()
                }

                chatDatabase.roomMemberDao().insertRoom(roomData)
            }

        }
    }

}
