package weldevia.util

import weldevia.data.ChatMessagePojo

/**
 * Reactions picked in the message options popup.
 */
interface OnChatEmojiActionListener {
    fun onEmojiSelectedForMessage(emoji: String, chatMessagePojo: ChatMessagePojo?)

    fun onShowEmojiBottomSheet(chatMessagePojo: ChatMessagePojo?)
}
