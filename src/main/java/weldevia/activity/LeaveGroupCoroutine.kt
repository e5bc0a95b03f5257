package weldevia.activity

import weldevia.activity.ChatUserListActivity.Companion.selectedRoomUser

/**
 * After leaving, the room can no longer be written to; its member links are dropped. Runs off the
 * main thread.
 */
fun leaveGroupCoroutine(activity: GroupProfileActivity) {
    val roomId = selectedRoomUser?.id ?: return
    activity.chatDatabase.roomMemberDao().updateCanPushMsgInRoom(false, roomId)
    activity.chatDatabase.chatRoomUserRelationDao().deleteChatRoomUserRelation(roomId)
}
