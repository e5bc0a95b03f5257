/*
 * Asks the user to turn on location and, when they accept, checks permission and starts location
 * fetching through LocationTracker. Tapping 'No thanks' only closes the screen. Above API 33 the
 * button checks AppPermission first, and lower levels go straight to the shared permission path.
 * Once fetching starts, LocationTracker's callback shows a non-removable notification or cancels
 * notification 111. The activity then returns RESULT_OK and finishes.
 */
package com.soltanor.repcard.ui.dashboard

import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.ActivityLocationFeatureBinding
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.util.AppPermission
import com.soltanor.repcard.util.LocationTracker
import com.soltanor.repcard.util.LocationTracker.CallingComponent

class LocationFeatureActivity : BaseActivity() {

    private lateinit var binding: ActivityLocationFeatureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_location_feature)


        binding.btnNoThanks.setOnClickListener {
            finish()
        }
        binding.btnTurnOn.setOnClickListener {

            // Above API 33 a missing permission goes straight to the rationale, and a granted one
            // still passes through grantLocationPermission's own check.
            if(Build.VERSION.SDK_INT > 33){
                if (AppPermission.isLocationPermissionGranted(this)) {
                    grantLocationPermission()
                }else{
                    rationalPermission()
                }
            }else {
                grantLocationPermission()
            }
        }

    }

    private fun grantLocationPermission() {
        Log.i("LocationTrack", "LocationFeatureActivity : grantLocationPermission() method called")

        // Fetching starts only when this permission check passes; otherwise the user is shown the
        // rationale.
        if(checkLocationPermission()){
            checkForLocationService()
        }
        else {
            Log.d("CheckLogPPP","inside else of permission ..")
            rationalPermission()

        }
    }

    private fun checkForLocationService() {
        Log.i("LocationTrack", "LocationFeatureActivity : checkForLocationService() method called")
        // When neither fine nor coarse location is granted, any fetch already running is stopped
        // and notification 111 is cancelled. The method then returns without setting a result or
        // finishing.
        if(ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) !=  PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) !=  PackageManager.PERMISSION_GRANTED)
        {
            if (LocationTracker.isFetchingLocation) {
                Log.d("LocationTrack","LocationFeatureActivity : checkForLocationService() -> inside (LocationTracker.isFetchingLocation)")
                LocationTracker.isFetchingLocation = false

                // The same id 111 is cancelled in the fetch callback below, so both places must
                // use one id.
                val notificationId: Int = 111
                val notificationManager =  applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(notificationId)

                LocationTracker.stopFetchingLocation()

            }
            return
        }

        // The callback's Boolean picks the notification: true shows the non-removable one and
        // false cancels id 111. setResult and finish run right after this call is made, without
        // waiting for the callback.
        LocationTracker.fetchLocation(this,CallingComponent.LOCATION_FEATURE) {
            Log.d("LocationTrack","LocationFeatureActivity : checkForLocationService() -> showNotification callback = "+it+" ")
            if (it) {
                showNonRemovableNotification(this@LocationFeatureActivity)
            } else {
                val notificationId: Int = 111
                val notificationManager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(notificationId)
            }
        }
        setResult(RESULT_OK)
        finish()
    }


}
