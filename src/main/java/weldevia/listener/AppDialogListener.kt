package weldevia.listener

import android.os.Bundle

interface AppDialogListener {

    /**
     * Perform the action based on user's choice
     */
    fun performAction(data: Bundle?=null, action: String)

    /**
     * Implementations compare action against these constants rather than raw string literals.
     */
    companion object {
        const val ACTION_CANCEL = "no"
        const val ACTION_CONFIRM = "yes"
    }
}
