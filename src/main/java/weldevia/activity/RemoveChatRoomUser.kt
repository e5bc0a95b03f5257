package weldevia.activity

/**
 * Deletes through the relation DAO by user id only, with no chat room id given.
 */
fun SeeAllMemberActivity.removeChatRoomUser(userId : Int) {
    chatDatabase.chatRoomUserRelationDao().deleteChatRoomUserWithUserId(userId)
}
