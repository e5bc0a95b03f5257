/*
 * Waits three seconds, then refreshes the pin flag and the chat subtitle from the activity's
 * current state.
 */
package weldevia.activity

import kotlinx.coroutines.delay
import weldevia.response.ProfileDetail

suspend fun MyChatActivity.observeDataDelayedUpdate(detail: ProfileDetail?) {
    delay(3000)
    isPinned = detail?.isPinned == true
    // Three entries in usersList give a count of 4, which is shown only when roomType is 2.
    memberCount = usersList.size + 1
    when (roomType) {
        2 -> binding.tvChatSubTitle.text = "$memberCount members"
        else -> setUserSeen(
            binding.tvChatSubTitle,
            binding.chatLastSeen,
            binding.chatStatus ?: 0,
            true
        )
    }
}
