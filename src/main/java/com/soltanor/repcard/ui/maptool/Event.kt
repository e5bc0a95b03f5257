package com.soltanor.repcard.ui.maptool

/**
 * Wraps a LiveData value that must be handled once, e.g. opening an area from a notification.
 * EventObserver reads it through getContentIfNotHandled, so a re-attached observer does not act
 * on it again.
 */
open class Event<out T>(private val content: T?) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content on the first call and null on every later call.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
