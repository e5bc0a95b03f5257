package weldevia.activity

import android.os.Bundle
import weldevia.listener.AppDialogListener

/**
 * The group profile's general API errors are only shown; the dialog's action does nothing more.
 */
class ObserveError2Listener : AppDialogListener {

    override fun performAction(data: Bundle?, action: String) {
    }
}
