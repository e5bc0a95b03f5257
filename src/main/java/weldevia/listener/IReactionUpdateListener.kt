/*
 * Callback reporting a changed chat reaction along with an integer update type.
 */
package weldevia.listener

import com.soltanor.repcard.data.ChatReactionPojo

interface IReactionUpdateListener {
    fun onReactionUpdate(updateType: Int, reaction: ChatReactionPojo)
}
