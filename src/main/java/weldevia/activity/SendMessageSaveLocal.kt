/*
 * Clears sentAt on messageObject, then updates the stored row if its client message id exists,
 * otherwise inserts message.
 */
package weldevia.activity

import weldevia.data.ChatMessagePojo

fun MyChatActivity.sendMessageSaveLocal(messageObject: ChatMessagePojo, message: ChatMessagePojo) {
    messageObject.sentAt = null
    if (chatDatabase.chatMessageDao()
            .getMessageByClientMessageId(messageObject.clientMessageId) != null
    ) {
        updateMessageInDb(messageObject)
    } else {
        insertMessageInDb(message, true)
    }
}
