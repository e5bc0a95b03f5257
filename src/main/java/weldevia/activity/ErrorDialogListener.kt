/*
 * Implements AppDialogListener with an action handler that does nothing for any action.
 */
package weldevia.activity

import android.os.Bundle
import weldevia.listener.AppDialogListener

class ErrorDialogListener : AppDialogListener {

    override fun performAction(data: Bundle?, action: String) {
        // Do nothing for now
    }

}
