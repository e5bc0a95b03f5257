package weldevia.activity

import android.os.Bundle
import weldevia.listener.AppDialogListener

/**
 * A group whose details cannot be loaded (e.g. the user is no longer a member) closes its profile
 * once the error dialog is answered.
 */
class ObserveError4Listener(private val activity: GroupProfileActivity) : AppDialogListener {

    override fun performAction(data: Bundle?, action: String) {
        activity.finish()
    }
}
