/*
 * Callback fired when a chat reaction's tap-to-remove action is clicked.
 */
package weldevia.listener

import com.soltanor.repcard.data.ChatReactionPojo

interface ITapToRemoveListener {
    fun onTapToRemoveClicked(data: ChatReactionPojo)
}
