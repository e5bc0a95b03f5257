/*
 * Date-picker callback that writes the picked pair's first string into the given TextView.
 */
package com.soltanor.repcard.ui.maptool

import android.widget.TextView

class DatePickerTextUpdater(private val textView: TextView) : (Pair<String, String>) -> Unit {
    override fun invoke(it: Pair<String, String>) {
        textView.text = it.first
    }
}
