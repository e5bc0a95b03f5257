package com.soltanor.repcard.util

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows one snackbar at a time; a new one replaces the one on screen.
 */
object Alert {

    private var snackbar: Snackbar? = null

    /**
     * Does nothing without a view to anchor to or without a message.
     */
    @JvmStatic
    fun showSnackBar(view: View?, message: String?) {
        if (view == null || message.isNullOrEmpty()) return
        snackbar?.dismiss()
        snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG).also { it.show() }
    }

    @JvmStatic
    fun dismissSnackBar() {
        snackbar?.dismiss()
        snackbar = null
    }
}
