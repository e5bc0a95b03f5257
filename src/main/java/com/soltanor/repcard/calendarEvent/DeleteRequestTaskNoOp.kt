/*
 * A zero-argument callback whose invoke does nothing.
 */
package com.soltanor.repcard.calendarEvent

internal object DeleteRequestTaskNoOp : () -> Unit {
    override fun invoke() {}
}
