/*
 * Tracks whether any of the app's activities is in the resumed state, and uses that to drive the
 * chat socket and location tracking. When an activity resumes, it sets the foreground flag. If a
 * non-blank access token, a user type and the chat flag in preferences are all present, it also
 * connects the shared socket held on AppController, creating it first when none exists. When an
 * activity stops or is destroyed while the flag is false, the same three conditions lead to a
 * socket reset. A stop in that state also ends any location fetching and cancels a fixed
 * notification. The flag is the only state kept here; socket and location state live in
 * AppController and LocationTracker.
 */
package com.soltanor.repcard.util

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log

import com.soltanor.repcard.AppController

class AppLifecycleHandler : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * True from an activity's resume until its pause. When moving between screens, Android pauses
     * the old activity, resumes the new one, and only then stops the old one, so this is usually
     * true again by the time that stop arrives.
     */
    var appInForeground = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.e("LocationTrack", "AppLifecycleHandler: onActivityCreated() method called for activity = $activity, \t appInForeground = $appInForeground")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.e("LocationTrack", "AppLifecycleHandler: onActivityStarted() method called for activity = $activity, \t appInForeground = $appInForeground")
    }

    override fun onActivityResumed(activity: Activity) {
        Log.e(
            "LocationTrack",
            "AppLifecycleHandler: onActivityResumed() method called for activity = $activity, \t appInForeground = $appInForeground"
        )
        appInForeground = true

        val access_token = PreferenceUtil.getAccessToken()
        // The socket is handled only for a signed-in user: a non-blank access token and a non-null
        // user type. onActivityStopped and onActivityDestroyed apply the same check before
        // resetting it.
        if (!access_token.isNullOrBlank() && Utils.getUserType() != null) {
            Log.i("BackgroundNotification", "AppLifecycleHandler: onActivityResumed() -> access Token and user type present")

            if (PreferenceUtil.getBoolean("is_chat_available")) {
                Log.i("BackgroundNotification", "AppLifecycleHandler: onActivityResumed() -> inside KEY_IS_CHAT_AVAILABLE")
                // An existing socket is reused and connected only if it has dropped; when none
                // exists, initSocket builds one and the returned socket is connected at once.
                if (AppController.mSocket != null) {
                    Log.i("BackgroundNotification", "AppLifecycleHandler: onActivityResumed() -> inside (AppController.mSocket != null)")
                    if (!AppController.mSocket!!.connected()) {
                        Log.i(
                            "BackgroundNotification",
                            "AppLifecycleHandler: onActivityResumed() -> inside (!AppController.mSocket.connected()) connecting socket"
                        )
                        AppController.mSocket!!.connect()
                    }
                } else {
                    Log.i("BackgroundNotification", "AppLifecycleHandler: onActivityResumed() -> inside else, connecting socket")
                    AppController.initSocket("https://chat-server.example/").connect()
                }
            }
        }

        Log.d("BackgroundNotification", "AppLifecycleHandler: onActivityResumed() Socket status after = ${AppController.mSocket?.connected()}")
        Log.e(
            "LocationTrack",
            "AppLifecycleHandler: onActivityResumed() method finished for activity = $activity, \t appInForeground = $appInForeground"
        )
    }

    override fun onActivityPaused(activity: Activity) {
        Log.e("LocationTrack", "AppLifecycleHandler: onActivityPaused() method called for activity = $activity, \t appInForeground = $appInForeground")
        appInForeground = false
        Log.e("LocationTrack", "AppLifecycleHandler: onActivityPaused() method finished for activity = $activity, \t appInForeground = $appInForeground")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.e(
            "LocationTrack",
            "AppLifecycleHandler: onActivityStopped() method called for activity = $activity, \t appInForeground = $appInForeground"
        )
        // Worked order from A to B: A's pause sets false, B's resume sets true, then A's stop sees
        // true and leaves location and chat running. Only a stop with no activity resumed
        // afterwards passes this check.
        if (!appInForeground) {
            Log.i(
                "LocationTrack",
                "AppLifecycleHandler: onActivityStopped() -> inside (!appInForeground)"
            )
            if (LocationTracker.isFetchingLocation) {
                Log.i(
                    "LocationTrack",
                    "AppLifecycleHandler: onActivityStopped() -> inside (LocationTracker.isFetchingLocation)"
                )
                // Location fetching is stopped only here and not on destroy; the notification is
                // cancelled only when fetching was active.
                LocationTracker.stopFetchingLocation()

                val manager =
                    activity.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.cancel(111)
            }

            val access_token = PreferenceUtil.getAccessToken()
            if (!access_token.isNullOrBlank() && Utils.getUserType() != null) {
                Log.i("BackgroundNotification", "AppLifecycleHandler: onActivityStopped() -> access Token and user type present")

                if (PreferenceUtil.getBoolean("is_chat_available")) {
                    Log.i("BackgroundNotification", "AppLifecycleHandler: onActivityStopped() -> inside KEY_IS_CHAT_AVAILABLE")
                    // If mSocket is null or disconnected after this reset, the next
                    // onActivityResumed reconnects it through one of its two branches.
                    AppController.resetSocket(true)
                }
            }
        }
        Log.e(
            "LocationTrack",
            "AppLifecycleHandler: onActivityStopped() method finished for activity = $activity, \t appInForeground = $appInForeground"
        )
    }

    /**
     * Required by the interface; nothing is written to the bundle.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.e(
            "LocationTrack",
            "AppLifecycleHandler: onActivityDestroyed() method called for activity = $activity, \t appInForeground = $appInForeground"
        )

        // Repeats only the socket half of onActivityStopped; location fetching is left as it is.
        if (!appInForeground) {
            Log.i("BackgroundNotification", "AppLifecycleHandler: onActivityDestroyed() -> inside (!appInForeground)")

            val access_token = PreferenceUtil.getAccessToken()
            if (!access_token.isNullOrBlank() && Utils.getUserType() != null) {
                Log.i("BackgroundNotification", "AppLifecycleHandler: onActivityDestroyed() -> access Token and user type present")

                if (PreferenceUtil.getBoolean("is_chat_available")) {
                    Log.i("BackgroundNotification", "AppLifecycleHandler: onActivityDestroyed() -> inside KEY_IS_CHAT_AVAILABLE")
                    AppController.resetSocket(true)
                }
            }
        }
        Log.e(
            "LocationTrack",
            "AppLifecycleHandler: onActivityDestroyed() method finished for activity = $activity, \t appInForeground = $appInForeground"
        )
    }

    /**
     * Trim levels are only logged and nothing is released at any level; the configuration and
     * low-memory callbacks below are empty.
     */
    override fun onTrimMemory(level: Int) {
        Log.e("BackgroundNotification", "AppLifecycleHandler: onTrimMemory() method called with level = $level")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {

    }

    override fun onLowMemory() {

    }
}
