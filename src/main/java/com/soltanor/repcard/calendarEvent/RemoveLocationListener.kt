/*
 * Cancellation handler that unregisters the given context listener, whatever cause is passed in,
 * so that it cannot fire later.
 */
package com.soltanor.repcard.calendarEvent

import androidx.activity.contextaware.ContextAware

internal class RemoveLocationListener(
    private val aware: ContextAware,
    private val listener: LocationServiceListener
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        aware.removeOnContextAvailableListener(listener)
    }
}
