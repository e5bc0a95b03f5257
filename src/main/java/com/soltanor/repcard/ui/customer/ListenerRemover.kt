/*
 * A callback taking a Throwable that unregisters the given context listener from its ContextAware
 * owner and otherwise ignores the throwable.
 */
package com.soltanor.repcard.ui.customer

import androidx.activity.contextaware.ContextAware

class ListenerRemover(
    private val aware: ContextAware,
    private val listener: LocationServiceContextListener
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        aware.removeOnContextAvailableListener(listener)
    }
}
