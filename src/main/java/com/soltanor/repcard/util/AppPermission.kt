/*
 * Groups runtime-permission checks for location, notifications, camera and calendar, together with
 * a small preference store used to detect a permission the user has declined for good. Most checks
 * only compare ContextCompat.checkSelfPermission against PERMISSION_GRANTED. The camera check also
 * acts: it either requests the permission or shows a dialog that opens the app's settings page.
 * The choice between the two depends on neverAskAgainSelected, which compares the flag stored by
 * setShouldShowStatus with shouldShowRequestPermissionRationale. All flags live in the
 * GENERIC_PREFERENCES file, keyed by the permission name.
 */
package com.soltanor.repcard.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.soltanor.repcard.R
import com.soltanor.repcard.ui.BaseActivity

object AppPermission {

    /**
     * Distinct request codes let an activity's onRequestPermissionsResult tell requests apart;
     * within this object, only the camera code is passed to requestPermissions.
     */
    const val PERMISSION_CAMERA_CODE = 4
    const val PERMISSION_LOCATION_REQUEST_CODE = 555
    const val PERMISSION_LOCATION_PICKER_CODE = 556
    const val PERMISSION_NOTIFICATION_REQUEST_CODE = 557

    @JvmStatic
    fun isLocationPermissionGranted(activity: AppCompatActivity): Boolean {

        Log.e(
            "LocationTrack", "AppPermission : isLocationPermissionGranted() method called"
        )

        // Only coarse location is checked here; precise access is checked separately by
        // isFineLocationPermissionGranted.
        val coarseLocation: Boolean =
            ContextCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        Log.d("LocationTrack", "AppPermission : isLocationPermissionGranted() -> coarseLocation = $coarseLocation")

        Log.e(
            "LocationTrack", "AppPermission : isLocationPermissionGranted() method finished"
        )
        return coarseLocation
    }

    fun isFineLocationPermissionGranted(activity: AppCompatActivity): Boolean {

        Log.e(
            "LocationTrack", "AppPermission : isFineLocationPermissionGranted() method called"
        )

        val fineLocation: Boolean =
            ContextCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        Log.d("LocationTrack", "AppPermission : isFineLocationPermissionGranted() -> fineLocation = $fineLocation")

        Log.e(
            "LocationTrack", "AppPermission : isFineLocationPermissionGranted() method finished"
        )
        return fineLocation
    }

    @JvmStatic
    fun isNotificationPermissionGranted(activity: BaseActivity): Boolean {
        if (ContextCompat.checkSelfPermission(
                activity, android.Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        return false
    }

    @JvmStatic
    fun isCameraPermissionGranted(activity: BaseActivity): Boolean {
        if (ContextCompat.checkSelfPermission(
                activity, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }

        // Reached only when the camera permission is missing. The method returns false on both
        // paths, and the result of a request arrives later in the activity's
        // onRequestPermissionsResult under PERMISSION_CAMERA_CODE.
        if (neverAskAgainSelected(activity, Manifest.permission.CAMERA)) {
            displayNeverAskAgainDialog(
                activity, activity.getString(R.string.camera_ratinale_message)
            ) { dialog, _ ->
                dialog?.dismiss()
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                activity.startActivity(intent)
                // Clearing the flag means the next neverAskAgainSelected call sees a stored false.
                // With no rationale, that call returns false, so the permission is requested again
                // rather than this dialog being shown.
                removeKey(activity, Manifest.permission.CAMERA)
            }
        } else {
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.CAMERA), PERMISSION_CAMERA_CODE
            )
        }
        return false
    }

    @JvmStatic
    fun isCalendarPermissionGranted(activity: BaseActivity): Boolean {
        return (ContextCompat.checkSelfPermission(
            activity, android.Manifest.permission.WRITE_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED)
    }

    fun displayNeverAskAgainDialog(
        activity: BaseActivity, message: String, okListener: DialogInterface.OnClickListener
    ) {
        val alertDialogBuilder = AlertDialog.Builder(activity)
        alertDialogBuilder.setMessage(message)
        // The dialog cannot be cancelled, so it closes only through its buttons; Cancel has no
        // listener and just dismisses it, while OK forwards to okListener.
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(activity.getString(R.string.ok)) { dialog, which ->
            okListener.onClick(dialog, which)
        }
        alertDialogBuilder.setNegativeButton(activity.getString(R.string.cancel), null)
        alertDialogBuilder.show()
    }

    // The stored flag disagreeing with the system's rationale state means "never ask again" was chosen
    fun neverAskAgainSelected(activity: Activity, permission: String?): Boolean {
        // Trace: flag true and no rationale gives true; flag true and rationale true gives false;
        // flag false and no rationale gives false. A null permission throws at the !! before the
        // comparison.
        val previouslyDenied = getRationaleDisplayStatus(activity, permission)
        return previouslyDenied != activity.shouldShowRequestPermissionRationale(permission!!)
    }

    @JvmStatic
    fun setShouldShowStatus(context: Context, permission: String?) {
        val genPrefs = context.getSharedPreferences(
            "GENERIC_PREFERENCES", Context.MODE_PRIVATE
        )
        val editor = genPrefs.edit()
        // Stores true under the permission name; getRationaleDisplayStatus reads it back, with an
        // absent key counting as false.
        editor.putBoolean(permission, true)
        editor.apply()
    }

    private fun getRationaleDisplayStatus(context: Context, permission: String?): Boolean {
        val genPrefs = context.getSharedPreferences(
            "GENERIC_PREFERENCES", Context.MODE_PRIVATE
        )
        return genPrefs.getBoolean(permission, false)
    }

    fun removeKey(context: Context, permission: String?) {
        val genPrefs = context.getSharedPreferences(
            "GENERIC_PREFERENCES", Context.MODE_PRIVATE
        )
        val editor = genPrefs.edit()
        editor.remove(permission)
        editor.apply()
    }

    fun isLocationEnabled(locationManager: LocationManager): Boolean {
        // Only the GPS provider is checked, so a device with just network location turned on
        // reports false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
