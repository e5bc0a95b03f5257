/*
 * Writes a batch of chat messages to the local chat database through its message DAO, on whatever
 * thread runs this Runnable.
 */
package weldevia.parent

import weldevia.data.ChatMessagePojo
import weldevia.database.ChatDatabase

class ObjectHistoryInsertRunnable(
    private val activity: BaseActivity,
    private val list: ArrayList<ChatMessagePojo>
) : Runnable {
    override fun run() {
        ChatDatabase.getDatabase(activity).chatMessageDao()
            .insertChatV2Batch(list, activity.inserted)
    }
}
