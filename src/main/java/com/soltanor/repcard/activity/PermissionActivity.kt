package com.soltanor.repcard.activity

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/**
 * Superclass of the app's base activity: keeps the "never ask again" flags of runtime permissions
 * and hands permission results to the subclass.
 */
abstract class PermissionActivity : AppCompatActivity() {

    /**
     * Stores true under the permission name in the generic preferences, the flag later compared
     * with the system's rationale state.
     */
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
        editor.apply()
    }

    abstract fun onPermissionAccepted(permission: String)
    abstract fun onPermissionDenied(permission: String)

}
