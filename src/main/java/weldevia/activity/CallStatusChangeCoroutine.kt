/*
 * Sends the seen status for one chat message through the chat activity, passing true.
 */
package weldevia.activity

import weldevia.data.ChatMessagePojo

class CallStatusChangeCoroutine(
    private val chatActivity: MyChatActivity,
    private val chatMessagePojo: ChatMessagePojo,
) {
    fun run() {
        chatActivity.sendSeenStatus(chatMessagePojo, true)
    }
}
