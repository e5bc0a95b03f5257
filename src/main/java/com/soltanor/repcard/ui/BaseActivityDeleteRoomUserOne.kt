package com.soltanor.repcard.ui

import weldevia.database.ChatDatabase

/**
 * Deletes the user's relation to the given room only.
 */
suspend fun deleteRoomUserOne(activity: BaseActivity, userId:Int, roomId:Int) {
    ChatDatabase.getDatabase(activity)
        .chatRoomUserRelationDao().deleteChatRoomUserInRoom(userId, roomId)
}
