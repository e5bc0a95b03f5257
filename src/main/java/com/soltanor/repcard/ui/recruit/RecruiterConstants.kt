/*
 * Helpers for the recruit screens. Two MaterialEditText extensions check a field and read its
 * trimmed text. An object holds intent extra keys, experience levels with hex colors, contact type
 * codes and a folder path for compressed video. The only state touched is that folder, which may
 * be created on external storage.
 */
@file:JvmName("RecruiterConstantsKt")

package com.soltanor.repcard.ui.recruit

import android.os.Environment
import com.rengwuxian.materialedittext.MaterialEditText
import com.soltanor.repcard.R
import java.io.File

fun MaterialEditText.isEmptyThenShowError(): Boolean {
    if (text.isNullOrEmpty()) {
        // Asterisks are removed from the label, so a label such as "Email*" puts "Email" into the
        // error text.
        var message = this.floatingLabelText.toString().replace("*", "")
        // Returns true after setting the error, so callers can skip submitting on true.
        error = context.getString(R.string.empty_error, message)
        return true
    }
    return false
}


fun MaterialEditText?.toTrimString(): String {
    // A null field or null text gives an empty string instead of throwing.
    return this?.text?.toString().orEmpty().trim()
}

object RecruiterConstants {


    class ExperienceClass(var value: Int, var name: String, var color: String)
    enum class ExperienceRecruit(val value: ExperienceClass) {
        ROOKIE(ExperienceClass(0, "Rookie", ROOKIE_EXPERIENCE_COLOR)),
        VETERAN(ExperienceClass(1, "Veteran", VET_EXPERIENCE_COLOR))
    }

    public const val EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL"
    public const val EXTRA_NOTES = "EXTRA_NOTES"
    public const val ROOKIE_EXPERIENCE_COLOR = "#e6e600"
    public const val VET_EXPERIENCE_COLOR = "#20b2aa"

    enum class CustomerContactType(val type: Int) {
        all(0), lead(1), client(2), recruit(3), other(4)
    }

    fun getVideoCompressorPath(): String {
        // Creates the folder on the first call and returns the same path on later calls.
        val folder = File(Environment.getExternalStorageDirectory(), "Repcard")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folder.path
    }

}
