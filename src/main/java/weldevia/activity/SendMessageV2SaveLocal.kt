/*
 * Same flow as the non-V2 save, but through the V2 methods: a known client message id updates
 * messageObject, otherwise message is inserted.
 */
package weldevia.activity

import weldevia.data.ChatMessagePojo

fun MyChatActivity.sendMessageV2SaveLocal(
    messageObject: ChatMessagePojo,
    message: ChatMessagePojo
) {
    messageObject.sentAt = null
    if (chatDatabase.chatMessageDao()
            .getMessageByClientMessageId(messageObject.clientMessageId) != null
    ) {
        updateMessageInDbV2(messageObject)
    } else {
        insertMessageInDbV2(message, true)
    }
}
