/*
 * Function object that switches between the chat list and the empty-chat panel whenever a message
 * list arrives. It reads both the incoming list and the activity's own chatMessageList, so that
 * list should be current before invoke runs. A list holding a single event-type message also shows
 * the empty-chat panel and hides the list, with the inner date header hidden.
 */
package weldevia.activity

import android.view.View
import weldevia.data.ChatMessagePojo
import weldevia.parent.BaseActivity

class SetNoChatViewUpdate(val activity: MyChatActivity) : (MutableList<ChatMessagePojo>) -> Unit {
    override fun invoke(list: MutableList<ChatMessagePojo>) {
        // The panel appears only when both lists are empty; an empty update with a non-empty
        // chatMessageList leaves the list visible.
        if (list.size <= 0 && activity.chatMessageList.size <= 0) {
            activity.binding.rvChatList.visibility = View.GONE
            activity.binding.includeNoChats.root.visibility = View.VISIBLE
        } else {
            if (list.size == 1 && list[0].messageType == BaseActivity.ChatFilterType.EVENT.value) {
                activity.binding.includeNoChats.includeDateHeader.root.visibility = View.GONE
                activity.binding.includeNoChats.includeDateHeader.showDate = true
                activity.binding.includeNoChats.root.visibility = View.VISIBLE
                // Reads chatMessageList's first entry, so this branch expects that list to hold at
                // least one message.
                val isSelfRoom =
                    activity.chatMessageList[0].chatRoom?.roomType == 1
                if (isSelfRoom) {
                    activity.binding.includeNoChats.includeDateHeader.tvMessage.visibility =
                        View.GONE
                } else {
                    activity.binding.includeNoChats.includeDateHeader.tvMessage.visibility =
                        View.GONE
                }
                activity.binding.rvChatList.visibility = View.GONE
            } else {
                activity.binding.rvChatList.visibility = View.VISIBLE
                activity.binding.includeNoChats.root.visibility = View.GONE
            }
        }
    }
}
