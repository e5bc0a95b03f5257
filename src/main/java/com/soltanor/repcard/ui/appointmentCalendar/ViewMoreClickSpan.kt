/*
 * On a tap, this clickable span re-renders the fragment's TextView through setResizableText with
 * the same full text, line limit and highlight function. It passes the flag opposite to its own
 * viewMore value.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.content.Context
import android.text.Spannable
import android.view.View
import android.widget.TextView

internal class ViewMoreClickSpan(
    private val viewMore: Boolean,
    private val fragment: AppointmentFinalScreenFragment,
    private val view: TextView,
    private val fullText: String,
    private val maxLines: Int,
    private val applyExtraHighlights: (Spannable) -> Spannable,
    context: Context,
) : AppointmentFinalScreenFragment.NoUnderlineClickSpan(context) {
    override fun onClick(widget: View) {
        if (viewMore) {
            // with(fragment) brings the fragment's setResizableText extension into scope, and the
            // label picks the span's own view.
            with(fragment) { this@ViewMoreClickSpan.view.setResizableText(fullText, maxLines, false, applyExtraHighlights) }
        } else {
            with(fragment) { this@ViewMoreClickSpan.view.setResizableText(fullText, maxLines, true, applyExtraHighlights) }
        }
    }
}
