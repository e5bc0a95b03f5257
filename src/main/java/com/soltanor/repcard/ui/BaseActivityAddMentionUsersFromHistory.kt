/*
 * Stores the mention users carried by a chat message, excluding the logged-in user, in the local
 * mention-user table.
 */
package com.soltanor.repcard.ui

import android.util.Log
import com.soltanor.repcard.util.PreferenceUtil
import weldevia.data.ChatMessagePojo
import weldevia.database.ChatDatabase

suspend fun addMentionUsersFromHistory(
    chatMessagePojo: ChatMessagePojo,
    activity: BaseActivity
) {
    val listenerObjectHistory =
        chatMessagePojo.mentionUsersList?.filter { it.userId != PreferenceUtil.getUser().id }
    // A null mention list skips the insert, but an empty filtered list is still passed on.
    if (listenerObjectHistory != null) {
        Log.d("mentionUser", " 3023 listenerObjectHistory: $listenerObjectHistory")
        ChatDatabase.getDatabase(activity)
            .mentionUserDao().insertUserBatch(listenerObjectHistory )
    }
}
