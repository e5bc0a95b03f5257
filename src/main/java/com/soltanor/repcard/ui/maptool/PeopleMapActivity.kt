/*
 * Gates a map screen behind location permission and the device location settings, then shows the
 * layout, loads recruit statuses, saves their icons as files and starts location tracking. On API
 * 24+ onCreate goes through grantLocationPermission, which leads to a rationale dialog, a
 * permission request or checkForLocationService, and each path ends in
 * actionPerformAfterGetLocation or finish. Lower API levels skip every check and go straight to
 * actionPerformAfterGetLocation. The lateinit binding and viewModel are assigned only in
 * actionPerformAfterGetLocation, so nothing may touch them before one of these paths reaches it.
 */
package com.soltanor.repcard.ui.maptool

import android.Manifest
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutActivityMapBinding
import com.soltanor.repcard.network.response.recruitstatus.Status
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.LocationTracker
import com.soltanor.repcard.util.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PeopleMapActivity : BaseActivity() {

    private lateinit var viewModel: MapActivityViewModel
    private lateinit var binding: LayoutActivityMapBinding

    /**
     * Receives control when the user comes back from the app details settings screen. The result
     * code is ignored, and on API 24+ the permission check starts again from the top, so granting
     * the permission there carries on into the location settings check.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                grantLocationPermission()
            } else {
                actionPerformAfterGetLocation()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("LocationTrack", "PeopleMapActivity : onCreate() method called")
        // The permission result map is read with getOrDefault, which needs API 24, so the whole
        // permission flow is kept to that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            grantLocationPermission()
        } else {
            actionPerformAfterGetLocation()
        }
    }

    override fun onResume() {
        super.onResume()
    }


    private fun actionPerformAfterGetLocation() {
        Log.i("LocationTrack", "PeopleMapActivity : actionPerformAfterGetLocation() method called")
        // The content view is set here rather than in onCreate, so the layout appears only once
        // the permission and settings checks have let the flow through.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_activity_map)
        viewModel = ViewModelProvider(this).get(MapActivityViewModel::class.java)
        // The list requested here reaches observeRecruiterStatus through the observer registered
        // on the next line.
        viewModel.getRecruitStatusList(-1)
        observeRecruiterStatus()
        val mIntent = intent
        val fromActivityTab = mIntent.getBooleanExtra("fromActivityTab", false)
        viewModel.setFromActivityTab(fromActivityTab)
        // The area id is forwarded only when the extra exists and is positive. For example, 0 or
        // the -1 default is dropped.
        if (mIntent.hasExtra("assignedAreaId")) {
            val extraId = intent.getIntExtra("assignedAreaId", -1)
            if (extraId > 0) {
                viewModel.setNotificationAssignedAreaId(extraId)
            }
        }

        /******
         * Starts location tracking and shows or clears the persistent
         location notification depending on the result
         ***/
        startLocationBackgroundService()

    }


    /**
     * The callback gets a Boolean from LocationTracker. True posts the persistent notification,
     * and false cancels the notification with id 111.
     */
    private fun startLocationBackgroundService() {
        LocationTracker.fetchLocation(
            this,
            LocationTracker.CallingComponent.PEOPLE_MAP_ACTIVITY
        ) {
            if (it) {
                showNonRemovableNotification(this)
            } else {
                val ns = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                ns.cancel(111)
            }
        }
    }

    /**
     * Back simply finishes this activity.
     */
    override fun onBackPressed() {
        finish()
    }


    /**
     * Scans the services reported by ActivityManager and compares each one's class name with the
     * given class. Any exception during the lookup is reported as false.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        try {
            val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            return false
        }
    }


    private fun observeRecruiterStatus() {
        viewModel.recuriterStatusList?.observe(this, { recruitStatusList ->
            if (recruitStatusList == null) return@observe
            for (status in recruitStatusList) {
                Glide.with(this)
                    .asBitmap()
                    .load(status.iconUrl?.replace("\\", ""))
                    .into(object : CustomTarget<Bitmap>() {

                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The file is named after iconName, falling back to icon when iconName
                            // is null or empty.
                            val name =
                                if (!status.iconName.isNullOrEmpty()) status.iconName else status.icon
                            MapUtils.bitmapToFile(this@PeopleMapActivity, bitmap, name)
                        }

                        // Nothing is done here because the bitmap is written to a file in
                        // onResourceReady and no reference to it is kept.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
            }
        })
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches the started state. Either permission being granted continues the flow,
     * and denying both closes the screen.
     */
    private val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> // For API 24+
                when {
                    // Precise location access granted.
                    permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                        actionPerformAfterGetLocation()
                    }

                    // Only the coarse permission is requested further down, so this branch is the
                    // one normally reached on approval.
                    permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                        // Only approximate location access granted.
                        actionPerformAfterGetLocation()
                    }

                    else -> {
                        finish()
                        // No location access granted.
                    }
                }
        }
    }


    private fun grantLocationPermission() {
        Log.i(
            "LocationTrack",
            "PeopleMapActivity : grantLocationPermission() method called"
        )
        // Only the coarse permission is checked. When it is already granted, the flow moves on to
        // the device location settings.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // True when the user has denied the permission before without choosing not to be asked
            // again. In that case a dialog is shown instead of the system prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )

            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    Utils.displayNeverAskAgainDialogWithTwoButton(
                        this, getString(
                            R.string.location_rationale_message
                        ), { dialog, _ ->

                            dialog?.dismiss()
                            // Opens this app's details page in system settings. The return lands
                            // in resultLauncher, which rechecks the permission.
                            val intent = Intent()
                            intent.action =
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri: Uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            resultLauncher.launch(intent)

                        }, { dialog, _ ->
                            GlobalScope.launch {
                                // The negative button waits 600 ms on the main thread before
                                // dismissing the dialog and closing the activity.
                                withContext(Dispatchers.Main) {
                                    delay(600L)
                                    Utils.showErrorLog(
                                        848,
                                        "checkLocation: ",
                                        "dismiss2423"
                                    )
                                    dialog?.dismiss()
                                    finish()
                                }
                            }

                        })
                }

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    locationPermissionRequest.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }

            }
        } else {
            checkForLocationService()
        }
    }

    /**
     * The outcome of the settings resolution dialog is ignored, so the flow proceeds whether or
     * not the user turned location on.
     */
    private val locationSettingsRequest = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
        actionPerformAfterGetLocation()
    }

    private fun checkForLocationService() {
        Log.i(
            "LocationTrack",
            "PeopleMapActivity : checkForLocationService() method called"
        )
        val context: Context = this
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            finish()

        }
        // This request is used only to ask whether the current device settings can satisfy
        // high-accuracy updates every 600000 ms, which is ten minutes.
        val mLocationRequest: LocationRequest =
            LocationRequest
                .create()
                .setInterval(600000L)
                .setFastestInterval(600000L)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        val result = LocationServices.getSettingsClient(this)
            .checkLocationSettings(builder.build())
        // Both listeners are bound to this activity, so they are not called after it is destroyed.
        result.addOnSuccessListener(this) {
            actionPerformAfterGetLocation()
        }
        // A resolvable settings failure shows the location settings dialog. Other failures, or a
        // failed launch, go straight on.
        result.addOnFailureListener(this) { e ->
            if (e is ResolvableApiException) {
                try {
                    // The PendingIntent from the exception is wrapped in an IntentSenderRequest,
                    // and its result comes back through locationSettingsRequest.
                    locationSettingsRequest.launch(IntentSenderRequest.Builder(e.resolution).build())
                } catch (sie: Exception) {
                    actionPerformAfterGetLocation()
                }
            } else {
                actionPerformAfterGetLocation()
            }
        }
    }
}
