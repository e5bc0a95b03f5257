package com.soltanor.repcard.ui

import weldevia.database.ChatDatabase

/**
 * Deletes relations matched by userId only; no room id is passed.
 */
suspend fun deleteRoomUserOne(activity: BaseActivity, userId:Int) {
    ChatDatabase.getDatabase(activity)
        .chatRoomUserRelationDao().deleteChatRoomUserWithUserId(userId)
}
