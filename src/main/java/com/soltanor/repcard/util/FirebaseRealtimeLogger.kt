package com.soltanor.repcard.util

import android.util.Log

/**
 * Trace of incoming notifications: one line per notification with the screen it came through,
 * its resource and type, and the payload. No Realtime Database client is on the class path here,
 * so the lines go to the device log under the tag "FirebaseRealtimeLogger".
 */
object FirebaseRealtimeLogger {

    private const val TAG = "FirebaseRealtimeLogger"

    @JvmStatic
    fun sendLogsToFirebase(source: String, resourceId: Int?, type: Int?, payload: String) {
        Log.d(TAG, "$source resourceId=$resourceId type=$type payload=$payload")
    }
}
