/*
 * Sets a status line to "Active" when msgAlreadyShown is true; otherwise shows a contact-info
 * prompt, replaced by "Active" after half a second when chatUserStatus is 1.
 */
package weldevia.activity

import android.util.Log
import android.widget.TextView
import kotlinx.coroutines.delay

suspend fun setUserSeenStatus(msgAlreadyShown: Boolean, textView: TextView, chatUserStatus: Int) {
    if (msgAlreadyShown) {
        textView.text = "Active"
        Log.e(
            "statusEventUIUpdate: ",
            "setUserSeen inside if else $msgAlreadyShown "
        )
    } else {
        textView.text = "Tap here for contact info"
        Log.e(
            "statusEventUIUpdate: ",
            " setUserSeen inside if if $msgAlreadyShown "
        )
        if (chatUserStatus == 1) {
            // Suspends rather than blocks, so the prompt stays on screen for those 500 ms.
            delay(500)
            textView.text = "Active"
        }
    }
}
