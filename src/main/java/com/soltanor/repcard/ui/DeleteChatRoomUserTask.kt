/*
 * Suspending task that deletes the chat room user relations matching one user id, through the chat
 * database's relation DAO.
 */
package com.soltanor.repcard.ui

import weldevia.database.ChatDatabase

// ===== DeleteChatRoomUserTask =====
private class DeleteChatRoomUserTask(
    private val activity: BaseActivity,
    private val userId: Int,
) {
    suspend fun run() {
        ChatDatabase.getDatabase(activity).chatRoomUserRelationDao()
            .deleteChatRoomUserWithUserId(userId)
    }
}
