/*
 * After a one-second pause, opens the chat for the statically selected room user.
 */
package weldevia.fragment

import kotlinx.coroutines.delay
import weldevia.activity.ChatUserListActivity

internal suspend fun ChatRoomFragment.startChatAfterNotificationDelay(
    fromNoti: Boolean
) {
    delay(1000)
    // Throws if no room user is selected when the delay ends.
    startActivity(ChatUserListActivity.selectedRoomUser!!, fromNoti)
}
