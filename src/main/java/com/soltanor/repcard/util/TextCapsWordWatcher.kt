/*
 * Capitalizes the first character of an EditText as the user types and keeps the cursor where the
 * typing left it.
 */
package com.soltanor.repcard.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Locale

/**
 * Make edittext first character will be Capitalized
 * */
class TextCapsWordWatcher(private val inputText: EditText) : TextWatcher {
    var mStart: Int = 0
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // This is the position just after the inserted text; for example, typing one character at
        // 0 gives 1.
        mStart = start + count
    }

    override fun afterTextChanged(s: Editable?) {
        var inputStr = s.toString()

        if (inputStr.isNotEmpty()) {
            inputStr = (inputStr.substring(0, 1)).uppercase(Locale.getDefault()) + inputStr.substring(1)
        }

        // The text is rewritten only when capitalization changed it. The setText below re-enters
        // this method, which then finds the text already matching and stops.
        if (inputStr != inputText.text.toString()) {
            val cursor = mStart
            // This one-shot watcher runs after setText, puts the cursor back at the saved position
            // and then unregisters itself.
            inputText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    inputText.setSelection(cursor)
                    inputText.removeTextChangedListener(this)
                }

            })
            inputText.setText(inputStr)
        }
    }
}
