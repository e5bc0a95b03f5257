package com.soltanor.repcard.calendarEvent

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs once the screen is created: when the device's location service is off, it waits until the
 * activity has a context and tells the user so.
 */
internal suspend fun CalendarEvent.onCreateCoroutine() {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    if (locationManager != null && !LocationManagerCompat.isLocationEnabled(locationManager)) {
        suspendCancellableCoroutine<Unit> { co ->
            val listener = LocationServiceListener(co, this)
            addOnContextAvailableListener(listener)
            co.invokeOnCancellation(RemoveLocationListener(this, listener))
        }
    }
}
