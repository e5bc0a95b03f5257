/*
 * Callback that writes the first string of a picked-date pair into its text view.
 */
package com.soltanor.repcard.ui.customer

import android.widget.TextView

class DatePickerTextUpdate(private val textView: TextView) : (Pair<String, String>) -> Unit {
    override fun invoke(it: Pair<String, String>) {
        textView.text = it.first
    }
}
