/*
 * Handles a new-message status callback. When both the message and the socket are present, it
 * clears the activity's inserted value and sends a delivered acknowledgement for messages not yet
 * delivered or seen.
 */
package weldevia.parent

import android.util.Log
import io.socket.client.Socket
import weldevia.data.ChatMessagePojo

class OnNewMessageStatusLambda(
    private val socket: Socket?,
    private val activity: BaseActivity
) : (ChatMessagePojo?) -> Unit {

    override fun invoke(chatMessagePojo: ChatMessagePojo?) {
        chatMessagePojo?.let { pojo ->
            socket?.let {
                Log.d("checkSocket2004", "ivSendChat is $it ")
                activity.inserted.postValue(null)
                if (pojo.deliveredAt == null && pojo.seenAt == null)
                    activity.sendDeliveredAck(pojo)
            }
        }

    }
}
