/*
 * Puts the styled replied-message text into the text view, spans kept.
 */
package weldevia.adapter

import android.text.SpannableString
import android.widget.TextView

fun setOriginalMessageContent(
    textView: TextView,
    repliedMessageText: SpannableString
) {
    textView.text = repliedMessageText
}
