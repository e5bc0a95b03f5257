/*
 * Forwards permission checks, permission requests and permission results to the easypermissions
 * library object of the same name. The vararg arrays are spread straight through, so callers reach
 * the library by importing only this app-side name.
 */
package com.soltanor.repcard.util.permissionUtil

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The app's entry to runtime permissions: checks, requests with a rationale, and hands results to
 * the receiver's annotated/callback methods, through the easypermissions library.
 */
object EasyPermissions {

    @JvmStatic
    fun hasPermissions(context: Context, vararg perms: String): Boolean =
        pub.devrel.easypermissions.EasyPermissions.hasPermissions(context, *perms)

    @JvmStatic
    fun requestPermissions(host: Activity, rationale: String, requestCode: Int, vararg perms: String) {
        // The host's rationale is shown before the system dialog. Later, the same requestCode must
        // come back through onRequestPermissionsResult for the library to match the answer to this
        // request.
        pub.devrel.easypermissions.EasyPermissions.requestPermissions(host, rationale, requestCode, *perms)
    }

    @JvmStatic
    fun requestPermissions(host: Fragment, rationale: String, requestCode: Int, vararg perms: String) {
        pub.devrel.easypermissions.EasyPermissions.requestPermissions(host, rationale, requestCode, *perms)
    }

    /**
     * Call this from the host's own onRequestPermissionsResult with the arguments it received.
     * Each receiver is inspected by the library, so pass every object that should hear the
     * outcome.
     */
    @JvmStatic
    fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray, vararg receivers: Any
    ) {
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, *receivers
        )
    }
}
