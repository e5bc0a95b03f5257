/*
 * Callbacks for removing a chat reaction and for selecting a tab position.
 */
package weldevia.listener

import com.soltanor.repcard.data.ChatReactionPojo

interface IReactionsActionListener {
    fun onTapToRemoveClicked(chatReactionPojo: ChatReactionPojo, eventType: String)
    fun onTabSelected(mPosition: Int)
}
