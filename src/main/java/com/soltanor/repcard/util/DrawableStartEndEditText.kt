/*
 * An EditText that reports taps on its left and right compound drawables to start and end click
 * callbacks, swapping which side counts as start by layout direction.
 */
package com.soltanor.repcard.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class DrawableStartEndEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var onDrawableStartClickListener: (() -> Unit)? = null
    var onDrawableEndClickListener: (() -> Unit)? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // compoundDrawables: index 0 is left, index 2 is right. Relative (start/end) drawables
            // swap sides in RTL; absolute (left/right) ones stay put.
            val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL &&
                    compoundDrawablesRelative.let { it[0] != null || it[2] != null }
            // The hit zone is the drawable's width inside the right padding. With width 400,
            // paddingRight 16 and a 48-wide drawable, any x from 336 counts. A handled tap returns
            // true and skips the default touch handling.
            if (compoundDrawables[2] != null && event.x >= (width - paddingRight - compoundDrawables[2].bounds.width())) {
                (if (isRtl) onDrawableStartClickListener else onDrawableEndClickListener)?.invoke()
                return true
            }
            // The right side is tested first, so a tap that falls in both zones on a narrow view
            // goes to the right drawable.
            if (compoundDrawables[0] != null && event.x <= paddingLeft + compoundDrawables[0].bounds.width()) {
                (if (isRtl) onDrawableEndClickListener else onDrawableStartClickListener)?.invoke()
                return true
            }
        }

        return super.onTouchEvent(event)
    }
}
