/*
 * Waits one second, then reconnects the dashboard socket if it exists and reports itself
 * disconnected. It logs the state and then notifies the dashboard.
 */
package com.soltanor.repcard.ui.dashboard

import android.util.Log
import kotlinx.coroutines.delay

/**
 * Reconnects the dashboard socket after a short delay when it was disconnected.
 */
class SocketDisconnectCheck internal constructor(
    private val dashboard: DashboardActivity
) {
    suspend operator fun invoke() {
        delay(1000)
        // A null socket skips the reconnect.
        if (dashboard.mSocket != null && !dashboard.mSocket?.connected()!!) {
            dashboard.mSocket?.connect()
        }
        Log.d(
            "checkSocketListener",
            "265 received EVENT_DISCONNECT " + dashboard.mSocket?.connected()
        )
        // The dashboard is notified whether or not a reconnect was attempted.
        dashboard.socketIsDisconnectedConnected()
    }
}
