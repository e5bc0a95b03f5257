package weldevia.util

import androidx.lifecycle.MutableLiveData
import com.soltanor.repcard.data.ChatReactionPojo
import weldevia.data.ChatMessagePojo
import weldevia.data.ReactionDataPOJO

/**
 * Chat state shared between the chat screen, its bottom sheets and the socket listeners.
 */
object AppChatData {
    /**
     * The message whose reactions sheet is open; null when no sheet waits for a reaction update.
     */
    var selectedChatMessage: ChatMessagePojo? = null

    /**
     * Receives a reaction that arrived over the socket for selectedChatMessage.
     */
    val chatMsgReactionUpdateLiveData = MutableLiveData<ReactionDataPOJO>()

    var selectedReaction: ChatReactionPojo? = null

    var selectedReactionPosition: Int = -1
}
