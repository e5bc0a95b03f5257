/*
 * A single shared function that takes a string and ignores it.
 */
package com.soltanor.repcard.ui.dashboard

@JvmSuppressWildcards
object EmptyStringObserver : Function1<String, Unit> {
    override fun invoke(url: String) {}
}
