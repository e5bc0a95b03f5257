/*
 * Saves a message's users to the local chat database, minus the signed-in user, and links each one
 * that has an id to the message's room.
 */
package weldevia.activity

import com.soltanor.repcard.util.PreferenceUtil
import weldevia.data.ChatMessagePojo
import weldevia.model.ChatRoomUsersRelationTable
import weldevia.model.UserTable

class AddMessageInViewCoroutine(
    private val users: ArrayList<UserTable>,
    private val chatActivity: MyChatActivity,
    private val messagePojo: ChatMessagePojo,
) {
    fun run() {
        val newList = ArrayList<UserTable>()
        // Users with a null id are kept for the user insert but left out of the room links.
        users.forEach { item ->
            if (item.userId != null && item.userId == PreferenceUtil.getUser().id) {
            } else {
                newList.add(item)
            }
        }
        chatActivity.chatDatabase.mentionUserDao()
            .insertUserBatch(newList)
        chatActivity.chatDatabase.chatRoomUserRelationDao()
            .insertChatRoomUserRelation(newList.filter { it.userId != null }.map { tbl ->
                ChatRoomUsersRelationTable().apply {
                    this.userId = tbl.userId!!
                    // A message with no room id is linked to room -1.
                    this.roomId = messagePojo.roomId ?: -1
                }
            })
    }
}
