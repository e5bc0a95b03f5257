/*
 * Runs location tracking as a foreground service. Each start command posts an ongoing notification
 * and, unless the intent asks to stop, checks the device's location settings for a high-accuracy
 * request that fires once a minute. When that check succeeds, the fused provider is subscribed
 * with one shared callback. Each fix whose coordinates are both nonzero is uploaded for the stored
 * user. A stop extra or the app's task being removed cancels the notification and stops the
 * service, and onDestroy unregisters the same callback.
 */
package com.soltanor.repcard.backgroundworker

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.os.Looper

import androidx.core.content.ContextCompat

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.model.UserLocation

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.retrofit.BaseWebServices
import com.soltanor.repcard.util.PreferenceUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CurrentLocationUpdateService: Service() {

    /**
     * The single callback instance is passed both to requestLocationUpdates and to
     * removeLocationUpdates in onDestroy. Removal only matches updates registered with the same
     * object. From each batch it uses the newest entry in locations, and falls back to
     * lastLocation when that list is empty.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result?.let { locationResult ->
                (locationResult.locations.lastOrNull() ?: locationResult.lastLocation)?.let {
                    // A fix with either coordinate exactly 0.0 is dropped. For example, lat 0.0
                    // with lng 12.5 is never uploaded. Accepted values are sent as strings built
                    // by toString().
                    if (it.latitude != 0.0 && it.longitude != 0.0)
                        uploadUserLocation(
                            UserLocation(
                                lat = it.latitude.toString(),
                                lng = it.longitude.toString()
                            )
                        )
                }
            }
            super.onLocationResult(result)
        }
    }

    companion object {
        /**
         * Runs when the asynchronous settings check finishes. Updates are requested only if the
         * task succeeded. A failed check, for example with location turned off, leaves the service
         * running with no updates until the next start command.
         */
        private fun onLocationSettingsResult(
            service: CurrentLocationUpdateService,
            request: LocationRequest,
            response: Task<*>
        ) {
            if (response.isSuccessful()) {
                //Permission granted and GPS is now Enabled
                service.requestLocationUpdates(request)
            }
        }
    }

    private fun startLocationUpdates() {
        // Either fine or coarse permission is enough to go on. With neither granted, the method
        // returns silently and nothing is requested.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // 1 * 60 * 1000 = 60000 ms is used for both the normal and the fastest interval, so fixes
        // arrive at most once a minute.
        val locationRequest = LocationRequest.create().setInterval(1 * 60 * 1000L)
            .setFastestInterval(1 * 60 * 1000L).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        task.addOnCompleteListener { response ->
            onLocationSettingsResult(this, locationRequest, response)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        // Unregisters by callback identity, which is why locationCallback is a field and not
        // created per request.
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The foreground notification is posted on every start command, including a stop request,
        // before the stop extra is read.
        startForegroundNotification()
        // Every start command other than a stop request runs the settings check again and
        // requests updates again with the same callback object.
        if (intent?.getBooleanExtra("stopService", false) != true) startLocationUpdates()
        // When the system recreates the service after START_STICKY, the intent is null. In that
        // case the check above evaluates null != true, so updates start again and this block is
        // skipped.
        intent?.let {
            if (it.getBooleanExtra("stopService", false)) {
                // Cancels the same notification id that startForeground used.
                cancelNotification(this)
                stopSelf()
            }
        }

        // Asks the system to recreate the service after it is killed, which leads to the
        // null-intent path described above.
        return START_STICKY
    }



    private fun cancelNotification(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(10015)
    }

    private fun startForegroundNotification() {
        val notification = buildNotification(this)
        startForeground(10015, notification)
    }

    private fun requestLocationUpdates(request: LocationRequest) {
        LocationServices.getFusedLocationProviderClient(this)
            .requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    /**
     * Builds the notification that keeps the service in the foreground. Its pending intent opens
     * this package's launcher activity in a fresh task. FLAG_ONE_SHOT lets that pending intent
     * fire only once, and FLAG_IMMUTABLE is added from Android S onward.
     */
    fun buildNotification(context: Context): Notification {
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.setPackage(context.packageName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent: PendingIntent
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE or
                        PendingIntent.FLAG_ONE_SHOT
            )
        } else {
            PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT
            )
        }
        // The decoded icon is scaled to 128x128 without filtering and used as the large icon in
        // both branches.
        val icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher_notification)
        // From Android O, a notification must belong to a channel, so the channel is created here
        // before the builder uses its id. The channel has no sound and no badge, and its content
        // is public on the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "2"
            val chan = NotificationChannel(
                channelId,
                "RepCard", NotificationManager.IMPORTANCE_DEFAULT
            )
            chan.lightColor = Color.BLUE
            chan.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            chan.setShowBadge(false)
            chan.setSound(null, null)
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(chan)
            return Notification.Builder(context, channelId)
                .setOngoing(true)
                .setContentTitle("RepCard")
                .setSmallIcon(R.drawable.ic_launcher_notification_small)
                .setFullScreenIntent(pendingIntent, true)
                .setSubText("RepCard is running")
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(
                    Bitmap.createScaledBitmap(
                        icon, 128, 128, false
                    )
                )
                .setCategory("service")
                .setGroup("com.soltanor.repcard.WORK_NOTIFICATION")
                .setStyle(Notification.BigTextStyle().bigText("RepCard is reading your location"))
                .build()
        } else {
            // Before Android O there are no channels. This branch sets a maximum priority and also
            // uses the pending intent as the content intent, which the O+ branch does not.
            return Notification.Builder(context)
                .setContentTitle("Nextgen RepCard")
                .setFullScreenIntent(pendingIntent, true)
                .setSmallIcon(R.drawable.ic_launcher_notification_small)
                .setLargeIcon(
                    Bitmap.createScaledBitmap(
                        icon, 128, 128, false
                    )
                )
                .setContentIntent(pendingIntent)
                .setSubText("RepCard is running")
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX)
                .setStyle(Notification.BigTextStyle().bigText("RepCard is connected to the ATAM System Controller"))
                .build()
        }
    }

    /**
     * Runs when the user removes the app's task. It clears the "isServiceStarted" flag before
     * stopping, so code that reads the flag sees the service as stopped.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        cancelNotification(this)
        PreferenceUtil.saveBoolean("isServiceStarted", false)
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Sends the location through an authenticated service call keyed by the stored user's id. The
     * call is subscribed on the IO scheduler and observed on the main thread.
     */
    fun uploadUserLocation(userLocation: UserLocation) {
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, isAuth = true)
            .updateUserLocation(
                PreferenceUtil.getUser().id, userLocation
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                override fun onFail(e: Throwable, errorMessage: String) {
                }

                override fun onSessionExpired() {

                }

                override fun onPass(response: ApiResponse<BaseResponse>) {

                }
            })
    }
}
