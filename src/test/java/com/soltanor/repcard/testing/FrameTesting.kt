package com.soltanor.repcard.testing

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * waitUntil that also lets the main looper's clock move on while waiting, so delayed work
 * (coroutine delays, list animations and layout frames) runs as it would on a device.
 */
fun waitUntilFrames(timeoutMs: Long = 10_000, condition: () -> Boolean) = waitUntil(timeoutMs) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    condition()
}
