/*
 * Adds to the base fragment a helper that explains a denied permission and offers to send the user
 * to this app's system settings page.
 */
package com.soltanor.repcard.fragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.soltanor.repcard.R
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment

open class BaseFragmentKtx :BaseFragment() {

    fun openAllowPermissionFromSettingsPopup(activity: BaseActivity, message: String) {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(message)
        // Back presses and outside taps do not close the dialog, so the user must choose OK or
        // Cancel.
        builder.setCancelable(false)
        builder.setPositiveButton(activity.getString(R.string.ok)) { dialog, which ->
            dialog?.dismiss()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A package URI built from the activity's package name makes the settings screen open
            // on this app's own details page; Cancel passes no listener, so it only closes the
            // dialog.
            val uri: Uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivity(intent)
        }
        builder.setNegativeButton(activity.getString(R.string.cancel), null)
        builder.show()
    }
}
