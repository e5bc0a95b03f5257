package com.soltanor.repcard.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the resulting text is a whole number between min and max,
 * or the leading digits of one.
 */
class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        if (result.isEmpty()) return null
        val value = result.toIntOrNull() ?: return ""
        return if (value in min..max || canBecomeInRange(value)) null else ""
    }

    private fun canBecomeInRange(value: Int): Boolean {
        // No number is written with a leading 0, so a lone 0 starts none (it would stay 0).
        if (value == 0) return false
        var lo = value.toLong()
        var hi = value.toLong()
        while (if (value < 0) hi >= min else lo <= max) {
            if (hi >= min && lo <= max) return true
            if (value < 0) { lo = lo * 10 - 9; hi *= 10 } else { lo *= 10; hi = hi * 10 + 9 }
        }
        return false
    }
}
