/*
 * Data-binding adapter for the textValue, fontSize and textColor attributes that sets a TextView's
 * text from an HTML string built around the value, then applies the size, in sp, and the color
 * directly to the view.
 */
package com.soltanor.repcard.view

import android.text.Html
import android.widget.TextView
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

class LeadersBoardBindingAdapter {

    companion object {
        @JvmStatic
        @BindingAdapter("textValue", "fontSize", "textColor")
        fun setHtmlText(textView: TextView, textValue: String?="Leadersboard", fontSize: Int, textColor: Int) {
            textView.text = Html.fromHtml("<html><body" +
                    " fontsize = "+fontSize+" color = " + textColor + ">" +
                    textValue +
                    "</body></html>", Html.FROM_HTML_MODE_LEGACY)
            textView.textSize = fontSize.toFloat()
            textView.setTextColor(textColor)
        }
    }
}
