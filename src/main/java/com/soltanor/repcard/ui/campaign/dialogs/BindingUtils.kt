/*
 * Data-binding adapters that split a subscription's amountText at "/" into an amount part and an
 * extension part shown in two text views. A null model leaves the text view unchanged.
 */
package com.soltanor.repcard.ui.campaign.dialogs

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.soltanor.repcard.model.SubscriptionResponse

class BindingUtils {
    companion object {
        @BindingAdapter("setAmount")
        @JvmStatic
        fun setAmount(textView: TextView, subscriptionVAlue: SubscriptionResponse?) {

            subscriptionVAlue?.let {
                // Keeps the text before the first slash, e.g. "10/month" shows "10".
                textView.text = it.amountText?.split("/")?.get(0)
            }
        }

        @BindingAdapter("setExtension")
        @JvmStatic
        fun setExtension(textView: TextView, subscriptionVAlue: SubscriptionResponse?) {

            subscriptionVAlue?.let {
                // Puts the slash back in front of the second piece, e.g. "10/month" shows
                // "/month".
                textView.text = "/" + it.amountText?.split("/")?.get(1)
            }
        }
    }
}
