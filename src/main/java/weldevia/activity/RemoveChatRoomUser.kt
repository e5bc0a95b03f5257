package weldevia.activity

/**
 * Deletes through the relation DAO the user's membership of the given chat room only.
 */
fun SeeAllMemberActivity.removeChatRoomUser(userId : Int, roomId : Int) {
    chatDatabase.chatRoomUserRelationDao().deleteChatRoomUserInRoom(userId, roomId)
}
