/*
 * Checks a typed username after a 600 ms pause: the user's current username is accepted without a
 * request, a name of 3 to 20 characters with whitespace removed goes to checkUserNameAvailability,
 * and anything else is marked invalid.
 */
package com.soltanor.repcard.ui.cardEditor

import android.graphics.Color
import android.text.TextUtils

import com.soltanor.repcard.R
import com.soltanor.repcard.util.Utils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay

suspend fun CardEditorEditProfileFragment.checkUserNameAfterDelay(finalText: Ref.ObjectRef<String?>) {
    // delay is cancellable, so a job cancelled within 600 ms never reaches the checks.
    delay(600L)
    if (binding.user?.username?.equals(finalText.element!!.replaceAllSpace()) == true) {
        isUserNameAvailable = true
    } else {
        if (TextUtils.getTrimmedLength(
                finalText.element!!.replaceAllSpace()
            ) >= 3 && TextUtils.getTrimmedLength(finalText.element!!.replaceAllSpace()) <= 20
        ) {
            binding.editTextUserName.error = null
            viewModel.checkUserNameAvailability(
                finalText.element!!.replaceAllSpace(),
                Utils.getUserId()
            )
        } else {
            isUserNameAvailable = false
            binding.editTextUserName.setErrorColor(Color.RED)
            binding.editTextUserName.error = getString(R.string.username_invalid)
        }
    }
}
