package weldevia.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Capitalises the first letter of each word as it is typed.
 */
class TextCapsWordWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        val capitalised = text.split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { it.uppercaseChar() }
        }
        if (capitalised != text) {
            // The watcher is removed while the text is replaced, so the change does not loop.
            val selection = editText.selectionStart
            editText.removeTextChangedListener(this)
            editText.setText(capitalised)
            editText.setSelection(selection.coerceIn(0, capitalised.length))
            editText.addTextChangedListener(this)
        }
    }
}
