/*
 * Provides a base activity that gets READ_CONTACTS and reports the outcome through
 * onPermissionAccepted or onPermissionDenied. The request contract checks the permission first and
 * then decides among three paths: report it as already granted, launch the system request, or show
 * a dialog that leads to the app settings page. A boolean in the "GENERIC_PREFERENCES" shared
 * preferences, keyed by the permission name, records that a denial happened. Comparing that stored
 * flag with the current rationale status is how the code infers a "don't ask again" choice.
 */
package weldevia.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.soltanor.repcard.R
import weldevia.util.Utils

/**
 * This one string serves as both the permission requested and the key of its flag in shared
 * preferences.
 */
const val contactPermission = "android.permission.READ_CONTACTS"

abstract class PermissionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)


    }

    private fun isPermissionGranted(permissionString: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permissionString) == PackageManager.PERMISSION_GRANTED
    }

    // Register the permissions callback, which handles the user's response to the
    // system permissions dialog.
    private val actionRequestContactPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permission ->

        if (permission[contactPermission] == true) {
            onPermissionAccepted(contactPermission)
        } else {
            // Storing true here lets the next neverAskAgainSelected call compare this past denial
            // with the rationale status.
            setShouldShowStatus(this, contactPermission)
            onPermissionDenied(contactPermission)
        }
    }

    fun checkForReadContactsPermission(activity: Activity) {
        if (isPermissionGranted(contactPermission)) {
            // When the permission is already granted, the result is reported at once and no prompt
            // is shown.
            onPermissionAccepted(contactPermission)
        } else if (neverAskAgainSelected(activity, contactPermission)) {
            Utils.displayNeverAskAgainDialog(
                activity, activity.getString(R.string.contact_ratinale_message)
            ) { dialogInterface: DialogInterface?, i: Int ->
                dialogInterface?.dismiss()
                // Opens this package's app details settings screen, because the system no longer
                // shows the request dialog.
                val goToSettings = Intent()
                goToSettings.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri: Uri = Uri.fromParts("package", activity.packageName, null)
                goToSettings.data = uri
                activity.startActivity(goToSettings)
                // With the flag removed, a later check reads false again, so the stored value and
                // the rationale status start matching afresh.
                removeKey(activity, contactPermission)
            }
        } else {
            // The outcome arrives in the actionRequestContactPermission callback.
            actionRequestContactPermission.launch(
                arrayOf(
                    contactPermission
                )
            )
        }
    }

    /**
     * Example cases: first request gives stored false and rationale false, so false and a launch;
     * after one denial, stored true and rationale true, so false and another launch; after "don't
     * ask again", stored true and rationale false, so true and the dialog.
     */
    private fun neverAskAgainSelected(activity: Activity, permission: String): Boolean {
        val prevShouldShowStatus = getRationaleDisplayStatus(activity, permission)
        val currShouldShowStatus = activity.shouldShowRequestPermissionRationale(permission)
        return prevShouldShowStatus != currShouldShowStatus
    }

    private fun getRationaleDisplayStatus(context: Context, permission: String?): Boolean {
        val genPrefs = context.getSharedPreferences(
            "GENERIC_PREFERENCES",
            Context.MODE_PRIVATE
        )
        // A missing key reads as false.
        return genPrefs.getBoolean(permission, false)
    }

    fun setShouldShowStatus(
        context: Context,
        permission: String?
    ) {
        val genPrefs = context.getSharedPreferences(
            "GENERIC_PREFERENCES",
            Context.MODE_PRIVATE
        )
        val editor = genPrefs.edit()
        editor.putBoolean(permission, true)
        // apply writes the change in the background without blocking.
        editor.apply()
    }

    private fun removeKey(context: Context, key: String?) {
        val genPrefs = context.getSharedPreferences(
            "GENERIC_PREFERENCES",
            Context.MODE_PRIVATE
        )
        val editor = genPrefs.edit()
        editor.remove(key)
        editor.apply()
    }

    abstract fun onPermissionAccepted(permission: String)
    abstract fun onPermissionDenied(permission: String)

}
