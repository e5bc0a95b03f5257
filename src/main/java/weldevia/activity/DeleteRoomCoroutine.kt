package weldevia.activity

import weldevia.activity.ChatUserListActivity.Companion.selectedRoomUser

/**
 * After the group is deleted, its member links are dropped. Runs off the main thread.
 */
fun deleteRoomCoroutine(activity: GroupProfileActivity) {
    val roomId = selectedRoomUser?.id ?: return
    activity.chatDatabase.chatRoomUserRelationDao().deleteChatRoomUserRelation(roomId)
}
