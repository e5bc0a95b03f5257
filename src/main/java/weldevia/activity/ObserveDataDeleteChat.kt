/*
 * Removes the selected message from the local chat store, then clears the selection.
 */
package weldevia.activity

fun MyChatActivity.observeDataDeleteChat() {
    chatDatabase.chatMessageDao().deleteChat(selectedMessage!!)
    selectedMessage = null
}
