/*
 * Removes one user's link to one room from the local chat database.
 */
package com.soltanor.repcard.ui

import weldevia.database.ChatDatabase

suspend fun deleteRoomUserFour(activity: BaseActivity, userId:Int, roomId:Int) {
    ChatDatabase.getDatabase(activity).chatRoomUserRelationDao().deleteChatRoomUserInRoom(userId, roomId)
}
