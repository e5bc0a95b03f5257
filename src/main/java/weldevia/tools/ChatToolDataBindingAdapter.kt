/*
 * Data-binding adapters that turn a person's name into uppercase initials on a TextView, plus one
 * adapter that sets a dashboard title. Every initials adapter follows the same path: uppercase
 * with the default locale, trim, split on single spaces, then take the first letter of the first
 * and last words, or one letter when there is only one word. They differ only in how a null, blank
 * or failing input is handled. The adapters in the companion use @JvmStatic so generated binding
 * code can call them statically, while setUserNameBinding is an instance member of the class.
 */
package weldevia.tools

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import java.util.Locale
import weldevia.data.ChatMessagePojo

class ChatToolDataBindingAdapter{
    companion object{

        private var context: Activity? = null

        fun setContext(con: Activity) {
            context = con
        }

        /**
         * Null or empty input leaves the view untouched; whitespace-only input trims to a single
         * empty word, substring then throws, and the empty catch leaves the old text in place.
         */
        @BindingAdapter("setChatNameInitials")
        @JvmStatic
        fun setChatNameInitials(textView: TextView, firstName: String?) {
            try {
                if (firstName != null && firstName.uppercase(Locale.getDefault()).isNotEmpty()) {
                    val invitorName = firstName.uppercase(Locale.getDefault()).trim().split(
                        ' '
                    )
                    if (invitorName.size > 1) {
                        val result = arrayOf(
                            invitorName[0],
                            invitorName[invitorName.size - 1]
                        )
                        // Middle words are ignored, e.g. "anna maria lee" becomes ANNA, MARIA, LEE
                        // and yields "AL"; trimming keeps the first and last words non-empty.
                        textView.text = result.mapNotNull { it.firstOrNull()?.toString() }.reduce { acc, s -> acc + s }
                    } else {
                        textView.text = invitorName[0].substring(0, 1)
                    }
                }
            } catch (e: Exception) {
            }
        }



        @BindingAdapter("setDTitleOne")
        @JvmStatic
        fun setDashboardTitleOne(
            textView: AppCompatTextView,
            value: String?
        ) {
            // Clearing first means a null value ends with an empty view instead of the previous
            // title.
            textView.text = ""
            textView.invalidate()
            if (value != null) {
                if (value.isNotEmpty() && value.length > 8) {
                    // Splitting on an empty regex gives at least one piece per character, so a
                    // nine-character value yields more than two pieces and the first branch shows
                    // it unchanged.
                    val textSplit = value.split("".toRegex())
                    if (textSplit.size > 2) {
                        textView.text = value
                    } else if (textSplit.size > 1) {
                        textView.text =
                            textSplit[0] + "\n" + textSplit[1]
                    } else {
                        textView.text = value
                    }
                } else {
                    textView.text = value
                }
            }
        }


        @BindingAdapter("setChatNameInitialsOne")
        @JvmStatic
        fun TextView.setChatNameInitialsOne(messagePojo: ChatMessagePojo?) {
            try {
                // With no senderName, the fallback interpolates possibly-null parts, so a null
                // message gives "null null" and the initials "NN".
                val firstName = messagePojo?.senderName ?: run {
                    "${messagePojo?.sender?.firstName.toString()} ${messagePojo?.sender?.lastName}"
                }

                if (firstName.trim().isNotEmpty()) {
                    val invitorName = firstName.uppercase(Locale.getDefault()).trim().split(
                        ' '
                    )
                    if (invitorName.size > 1) {
                        val result = arrayOf(
                            invitorName[0],
                            invitorName[invitorName.size - 1]
                        )
                        text = result.mapNotNull { it.firstOrNull()?.toString() }.reduce { acc, s -> acc + s }
                    } else {
                        text = invitorName[0].substring(0, 1)
                    }
                }else{

                    // A blank name clears the view, unlike setChatNameInitials, which keeps the
                    // previous text.
                    text = ""
                }
            } catch (e: Exception) {
                // Any exception from the split or substring also leaves an empty view.
                text = ""
            }
        }

        @BindingAdapter("setChatNameInitialsFour")
        @JvmStatic
        fun TextView.setChatNameInitialsFour(firstName: String?) {
            try {
                if (firstName != null && firstName.uppercase(Locale.getDefault()).isNotEmpty()) {
                    val invitorName = firstName.uppercase(Locale.getDefault()).trim().split(
                        ' '
                    )
                    if (invitorName.size > 1) {
                        val result = arrayOf(
                            invitorName[0],
                            invitorName[invitorName.size - 1]
                        )
                        text = result.mapNotNull { it.firstOrNull()?.toString() }.reduce { acc, s -> acc + s }
                    } else {
                        text = invitorName[0].substring(0, 1)
                    }
                }
            } catch (e: Exception) {
            }
        }


    }

    /**
     * The early return for blank names guarantees the single-word branch below has at least one
     * character for substring.
     */
    @BindingAdapter("setUserNameBinding")
    fun TextView.setUserNameBinding(senderName: String?) {
        try {

            if (senderName?.trim()?.isEmpty() == true) {
                text = ""
                return
            }


            if (senderName?.isNotEmpty() == true) {

                val invitorName = senderName.uppercase(Locale.getDefault()).trim().split(
                    ' '
                )

                if (invitorName.size > 1) {
                    val result = arrayOf(
                        invitorName[0],
                        invitorName[invitorName.size - 1]
                    )
                    text =
                        result.mapNotNull { it.firstOrNull()?.toString() }.reduce { acc, s -> acc + s }
                } else {
                    text = invitorName[0].substring(0, 1)
                }
            }
        } catch (exc: Exception) {
            // Failures clear the text rather than keeping stale initials from a recycled view.
            text =  ""
        }
    }


}
