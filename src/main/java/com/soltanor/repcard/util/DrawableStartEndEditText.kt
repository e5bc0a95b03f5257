package com.soltanor.repcard.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that reports taps on its start and end compound drawables.
 */
class DrawableStartEndEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var onDrawableStartClickListener: (() -> Unit)? = null
    var onDrawableEndClickListener: (() -> Unit)? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_UP is checked. Down and move events always go to the normal EditText
        // handling.
        if (event.action == MotionEvent.ACTION_UP) {
            // compoundDrawables: index 0 is start, index 2 is end
            if (compoundDrawables[2] != null && event.x >= (width - paddingRight - compoundDrawables[2].bounds.width())) {
                onDrawableEndClickListener?.invoke()
                return true
            }
            if (compoundDrawables[0] != null && event.x <= paddingLeft + compoundDrawables[0].bounds.width()) {
                onDrawableStartClickListener?.invoke()
                return true
            }
        }

        return super.onTouchEvent(event)
    }
}
