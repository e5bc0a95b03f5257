/*
 * Dialog listener whose action handler ignores every bundle and action.
 */
package weldevia.fragment

import android.os.Bundle
import weldevia.listener.AppDialogListener

class ChatRoomErrorDialogListener: AppDialogListener {

    override fun performAction(data: Bundle?, action: String) {

    }
}
