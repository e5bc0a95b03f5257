package weldevia.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatResultLauncherOneLoader(
    private val chatActivity: MyChatActivity,
) {
    suspend fun run() {
        // With no roomId the lookup is skipped and the title is left unchanged.
        val room = chatActivity.roomId?.let {
            chatActivity.chatDatabase.roomMemberDao()
                .getRoomUserById(it)
        }
        if (room != null) {
            // The title and the view must be set on the main thread; the lookup runs on the
            // caller's dispatcher.
            withContext(Dispatchers.Main) {
                chatActivity.title = room.title
                chatActivity.binding.tvChatTitle.text = chatActivity.title
                chatActivity.binding.tvChatFirstLetter.text = chatActivity.binding.tvChatTitle.text.firstOrNull()?.uppercase() ?: ""
            }
        }
    }
}
