/*
 * Module-internal lambda that does nothing when invoked.
 */
package com.soltanor.repcard.fragment

internal val RegisterViewModelNoOpAction : () -> Unit = {}
