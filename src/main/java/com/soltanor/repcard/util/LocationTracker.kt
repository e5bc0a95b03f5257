/*
 * Keeps a single app-wide location tracker that starts and stops periodic high-accuracy fixes and
 * sends the user's position to the server once it has moved far enough. Control runs from
 * fetchLocation through startFetchingLocation and checkForLocationService to startLocationUpdates,
 * which registers locationCallback with the fused provider. Each fix is filtered against the
 * coordinates and time stored in PreferenceUtil, and accepted fixes go out through
 * updateUserLocation. The shared flags isFetchingLocation and callingComponent link these steps,
 * and stopFetchingLocation ends them by unregistering the same callback object.
 */
package com.soltanor.repcard.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.UserLocation
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.retrofit.BaseWebServices
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object LocationTracker {

    private const val TAG = "LocationTrack"

    /**
     * Replaced on every startLocationUpdates call. It stays null until the first start, so
     * stopFetchingLocation before then removes nothing.
     */
    var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Set before the asynchronous settings check, so a second fetchLocation in that window does
     * not start again. It is cleared by stopFetchingLocation, by a missing permission, and by a
     * failed settings check.
     */
    var isFetchingLocation = false

    /**
     * Only LOCATION_FEATURE changes behaviour, by allowing the settings-resolution dialog. It is
     * set when fetchLocation starts a fetch and cleared when fetchLocation stops one.
     */
    var callingComponent: CallingComponent? = null

    enum class CallingComponent {
        LOCATION_FEATURE,
        BASE_ACTIVITY,
        NONE,
        DASHBOARD,
        PEOPLE_MAP_ACTIVITY
    }

    /**
     * Runs on the main looper. It ignores fixes at 0.0 latitude or longitude and reports the first
     * fix with nothing stored. After that it reports only when both coordinates changed, more than
     * ten minutes have passed and the move exceeds five meters.
     */
    private var locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult?.let { result ->
                Log.e(TAG, "LocationTracker : onLocationResult() method called, thread = ${Thread.currentThread().name}")

                // Only the first location of a batched result is used.
                val location = result.locations.first() ?: result.lastLocation

                Log.d(TAG, "LocationTracker : onLocationResult() -> processing ahead, lastLocation = $location")

                location?.let {loc ->
                    if (loc.latitude != 0.0 && loc.longitude != 0.0) {
                        val lLat = PreferenceUtil.getLatitude()
                        val lLng = PreferenceUtil.getLongitude()
                        Log.d(TAG, "LocationTracker : onLocationResult() -> lLat = $lLat,  lLng = $lLng")
                        Log.d(TAG, "LocationTracker : onLocationResult() -> lastLocation.latitude = ${loc.latitude}, lastLocation.longitude = ${loc.longitude}")

                        // Both coordinates must differ from the stored ones, so a fix that changes
                        // only latitude is ignored. Example: stored 12.0, 77.0 and new 12.0001,
                        // 77.0001 passes this check.
                        if (lLat != loc.latitude && lLng != loc.longitude) {
                            Log.i(TAG, "LocationTracker : onLocationResult() -> inside perform action")

                            // A stored 0.0 means no position has been saved yet, so the fix is
                            // sent without the distance and time checks.
                            if (lLat == 0.0 || lLng == 0.0) {
                                Log.i(TAG, "LocationTracker : onLocationResult() -> inside (lLat == 0.0 || lLng == 0.0)")
                                // updateUserLocation returns before the server answers, so the
                                // preferences below are written even if the upload later fails.
                                updateUserLocation(UserLocation(loc.latitude.toString(), loc.longitude.toString()))

                                // update storage
                                PreferenceUtil.setLatitude(loc.latitude.toString().toDouble())
                                PreferenceUtil.setLongitude(loc.longitude.toString().toDouble())
                                PreferenceUtil.setLastUpdateTime(System.currentTimeMillis())
                            } else {
                                Log.i(TAG, "LocationTracker : onLocationResult() -> inside else")
                                // Example: stored 12.0, 77.0 saved 660000 ms ago, new 12.0001,
                                // 77.0001 gives about 16 m. Both 16 > 5.0 and 660000 > 600000
                                // hold, so the fix is sent.
                                val distance = calculationByDistance(LatLng(loc.latitude, loc.longitude), LatLng(lLat!!, lLng!!))
                                val diffTime = System.currentTimeMillis() - PreferenceUtil.getLastUpdateTime()!!

                                // more than 10 minutes and more than 5 meters since the last update
                                if (diffTime > 600000L && distance > 5.0) {
                                    Log.i(TAG, "LocationTracker : onLocationResult() -> inside (diffTime > Constants.MIN_TIME_DIS || distance > Constants.MIN_LOC_DIS)")
                                    updateUserLocation(UserLocation(loc.latitude.toString(), loc.longitude.toString()))

                                    // update storage
                                    PreferenceUtil.setLatitude(loc.latitude.toString().toDouble())
                                    PreferenceUtil.setLongitude(loc.longitude.toString().toDouble())
                                    PreferenceUtil.setLastUpdateTime(System.currentTimeMillis())
                                }
                            }
                        }
                    }
                }

                Log.e(TAG, "LocationTracker : onLocationResult() method finished, thread = ${Thread.currentThread().name}")
            }
            super.onLocationResult(locationResult)
        }
    }

    /**
     * Checks permission, then device location settings for the request below, and starts updates
     * only if the settings check succeeds.
     */
    private fun checkForLocationService(mContext: Context) {
        Log.e(TAG, "LocationTracker : checkForLocationService() method called, thread = ${Thread.currentThread().name}")
        // Either fine or coarse permission is enough; only when both are missing does a running
        // fetch shut down.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "LocationTracker : checkForLocationService() -> location permission not granted, isFetchingLocation = $isFetchingLocation")
            if (isFetchingLocation) {
                isFetchingLocation = false
                // remove the location tracking notification
                (mContext.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(111)
                // Removes the callback from the fused client so no further fixes arrive while
                // permission is missing.
                stopFetchingLocation()
            }
            return
        }

        // Ten-minute intervals and a 5 m displacement match the thresholds the callback applies
        // before reporting.
        val locationRequest = LocationRequest.create()
            .setInterval(600000L)
            .setFastestInterval(600000L)
            .setSmallestDisplacement(5.0f)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        Log.i(TAG, "LocationTracker : checkForLocationService() -> created locationRequest instance")
        val client: SettingsClient = LocationServices.getSettingsClient(mContext)
        client.checkLocationSettings(builder.build())
            .addOnCompleteListener {
                Log.i(TAG, "LocationTracker : checkForLocationService() -> addOnCompleteListener completed")
                if (it.isSuccessful) {
                    startLocationUpdates(locationRequest, mContext)
                }
            }
            .addOnFailureListener { exception ->
                Log.i(TAG, "LocationTracker : checkForLocationService() -> addOnCompleteListener failed")
                // For LOCATION_FEATURE a resolvable failure shows the user the dialog that changes
                // the settings; the screen under it fetches again when it resumes. Other callers
                // just get no updates.
                if (callingComponent != null && callingComponent == CallingComponent.LOCATION_FEATURE && exception is ResolvableApiException) {
                    // For LOCATION_FEATURE the context must be an AppCompatActivity, or this cast
                    // throws.
                    exception.startResolutionForResult(mContext as AppCompatActivity, AppPermission.PERMISSION_LOCATION_REQUEST_CODE)
                }
                // No updates start, so the fetch ends here and a later fetchLocation starts again
                isFetchingLocation = false
                (mContext.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(111)
            }
        Log.e(TAG, "LocationTracker : checkForLocationService() method finished, thread = ${Thread.currentThread().name}")
    }

    /**
     * The permission is checked again in the method body before the request is made.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates(locationRequest: LocationRequest, mContext: Context) {
        Log.e(TAG, "LocationTracker : startLocationUpdates() method called, thread = ${Thread.currentThread().name}")
        // A new client is stored each time, and stopFetchingLocation removes updates through the
        // latest one.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext)

        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        // Fixes are delivered on the main thread. removeLocationUpdates works only with this same
        // callback instance.
        fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        Log.e(TAG, "LocationTracker : startLocationUpdates() method finished, thread = ${Thread.currentThread().name}")
    }

    /**
     * Sends the position asynchronously on an IO thread and handles the response on the main
     * thread. Only a successful emission touches stored state.
     */
    fun updateUserLocation(userLocation: UserLocation) {
        Log.e(TAG, "LocationTracker : updateUserLocation() method called, thread = ${Thread.currentThread().name}")
        // Taken before the request, so the saved update time is when the fix was sent, not when
        // the answer came.
        val requestTime = System.currentTimeMillis()
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, isAuth = true).updateUserLocation(PreferenceUtil.getUser()?.id, userLocation)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                override fun onPass(response: ApiResponse<BaseResponse>) {
                    // Do nothing
                }

                override fun onNext(apiResponse: ApiResponse<BaseResponse>) {
                    Log.e(TAG, "LocationTracker : updateUserLocation() -> onNext() received")
                    // On success the same coordinates are stored again, and the update time is set
                    // to when the request was made.
                    userLocation.lat?.let { PreferenceUtil.setLatitude(it.toDouble()) }
                    userLocation.lng?.let { PreferenceUtil.setLongitude(it.toDouble()) }
                    PreferenceUtil.setLastUpdateTime(requestTime)
                }

                // Failures and expired sessions are ignored here. The callback has already stored
                // the fix, so the next comparison still uses it.
                override fun onFail(e: Throwable, errorMessage: String) {
                    // Do nothing
                }

                override fun onSessionExpired() {
                    // Do nothing
                }
            })
    }

    /**
     * Returns the great-circle (haversine) distance in whole meters using a 6371 km Earth radius.
     * Example: two points 0.001° apart in latitude give about 0.11119 km, so 111.19 m, returned as
     * 111.0.
     */
    fun calculationByDistance(startP: LatLng, endP: LatLng): Double {
        Log.e(TAG, "LocationTracker : calculationByDistance() method called, thread = ${Thread.currentThread().name}")
        val lat1 = startP.latitude
        val lat2 = endP.latitude
        val lon1 = startP.longitude
        val lon2 = endP.longitude
        val earthRadiusKm = 6371 // radius of earth in Km
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2)
        val c = 2 * Math.asin(Math.sqrt(a))
        val valueResult = earthRadiusKm * c
        val df = DecimalFormat("####", DecimalFormatSymbols(Locale.US))
        val meterInDec: Double = df.format(valueResult * 1000).toDouble()

        Log.e(TAG, "LocationTracker : calculationByDistance() method finished, meter = $meterInDec")
        return meterInDec
    }

    /**
     * Starts tracking when permission, the is_map_available flag and device location are all on,
     * and stops it when any is off. The callback receives true on start and false on stop, and is
     * not called when nothing changes.
     */
    fun fetchLocation(
        mContext: Context,
        component: CallingComponent,
        manageNotificationCallback: (isFetching: Boolean) -> Unit
    ) {
        Log.e(TAG, "LocationTracker : fetchLocation() method called")
        val mapFeatureAvailable = PreferenceUtil.getBoolean("is_map_available")
        val locationEnabled = AppPermission.isLocationEnabled(mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // The context must be an AppCompatActivity, or this cast throws.
        val locationPermission = AppPermission.isFineLocationPermissionGranted(mContext as AppCompatActivity) || AppPermission.isLocationPermissionGranted(mContext)

        Log.d(TAG, "LocationTracker : fetchLocation() -> mapFeatureAvailable = $mapFeatureAvailable, \t  locationPermission = $locationPermission")
        if (locationPermission && mapFeatureAvailable && locationEnabled) {
            Log.i(TAG, "LocationTracker : fetchLocation() -> inside (locationPermission && mapFeatureAvailable)")

            Log.d(TAG, "LocationTracker : fetchLocation() -> isFetchingLocation = $isFetchingLocation")
            // A running fetch is left as is, and callingComponent keeps the value of the caller
            // that started it.
            if (!isFetchingLocation) {
                Log.i(TAG, "LocationTracker : fetchLocation() -> inside (!isFetchingLocation)")
                callingComponent = component

                manageNotificationCallback.invoke(true)
                startFetchingLocation(mContext)
            }
        } else {
            Log.i(TAG, "LocationTracker : fetchLocation() -> inside else")
            // Only a running fetch is stopped, so repeated calls with permission or location off
            // do nothing.
            if (isFetchingLocation) {
                Log.i(TAG, "LocationTracker : fetchLocation() -> inside (isFetchingLocation)")

                isFetchingLocation = false
                callingComponent = null

                stopFetchingLocation()
                manageNotificationCallback.invoke(false)
            }
        }
    }

    /**
     * Marks the fetch as running before the settings check finishes. A failed check clears the
     * flag again.
     */
    fun startFetchingLocation(mContext: Context) {
        Log.e(TAG, "LocationTracker : startFetchingLocation() method called")
        isFetchingLocation = true
        checkForLocationService(mContext)
        Log.e(TAG, "LocationTracker : startFetchingLocation() method finished")
    }

    /**
     * Clears the flag and unregisters the callback, but leaves callingComponent and the
     * notification alone.
     */
    fun stopFetchingLocation() {
        Log.e(TAG, "LocationTracker : stopFetchingLocation() method called")
        isFetchingLocation = false
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        Log.e(TAG, "LocationTracker : stopFetchingLocation() method finished")
    }
}
