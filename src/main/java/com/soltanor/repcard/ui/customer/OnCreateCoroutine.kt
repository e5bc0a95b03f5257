package com.soltanor.repcard.ui.customer

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs once the contact screen is created: when the device's location service is off, it waits
 * until the activity has a context and tells the user so.
 */
internal suspend fun onCreateCoroutine(activity: ContactDetailActivity) {
    val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    if (locationManager != null && !LocationManagerCompat.isLocationEnabled(locationManager)) {
        suspendCancellableCoroutine<Unit> { co ->
            val listener = LocationServiceContextListener(co, activity)
            activity.addOnContextAvailableListener(listener)
            co.invokeOnCancellation { cause -> cause?.let { ListenerRemover(activity, listener)(it) } ?: activity.removeOnContextAvailableListener(listener) }
        }
    }
}
