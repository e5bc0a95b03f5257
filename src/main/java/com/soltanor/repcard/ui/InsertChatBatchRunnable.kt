/*
 * Runnable that writes a list of chat messages to the chat database in one batch call. The
 * activity's inserted holder goes to the DAO along with the list, and a debug line is logged
 * afterwards.
 */
package com.soltanor.repcard.ui

import android.util.Log
import weldevia.data.ChatMessagePojo
import weldevia.database.ChatDatabase

// ===== InsertChatBatchRunnable =====
class InsertChatBatchRunnable(
    private val activity: BaseActivity,
    private val list: ArrayList<ChatMessagePojo?>,
) : Runnable {
    override fun run() {
        ChatDatabase.getDatabase(activity).chatMessageDao()
            .insertChatV2Batch(@Suppress("UNCHECKED_CAST") (list as ArrayList<ChatMessagePojo>), activity.inserted)
        Log.d("gethistory", "2349  chatInserted")
    }
}
