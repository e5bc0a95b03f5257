/*
 * Observer for Event-wrapped values that calls the lambda only when getContentIfNotHandled returns
 * non-null content.
 */
package com.soltanor.repcard.ui.maptool

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>) {
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
