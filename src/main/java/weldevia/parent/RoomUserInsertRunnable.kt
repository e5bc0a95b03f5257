/*
 * Saves a batch of room user rows to the local chat database through its room member DAO when run.
 */
package weldevia.parent

import weldevia.database.ChatDatabase
import weldevia.model.RoomUserData

class RoomUserInsertRunnable(
    private val activity: BaseActivity,
    private val users: ArrayList<RoomUserData>
) : Runnable {
    override fun run() {
        ChatDatabase.getDatabase(activity).roomMemberDao().insertRoomBatch(users)
    }
}
