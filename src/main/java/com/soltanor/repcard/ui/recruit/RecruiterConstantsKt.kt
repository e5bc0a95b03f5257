@file:JvmName("RecruiterConstantsKt")

package com.soltanor.repcard.ui.recruit

import com.rengwuxian.materialedittext.MaterialEditText
import com.soltanor.repcard.R

/**
 * Returns true only for null or empty text, after setting an error that names the floating label
 * with any asterisks removed.
 */
fun MaterialEditText.isEmptyThenShowError(): Boolean {
    if (text.isNullOrEmpty()) {
        var message = this.floatingLabelText.toString().replace("*", "")
        error = context.getString(R.string.empty_error, message)
        return true
    }
    return false
}


fun MaterialEditText?.toTrimString(): String {
    // Whitespace-only text trims to an empty string.
    return this?.text?.toString().orEmpty().trim()
}
