/*
 * Supplies view helpers for the referrals screen: a data-binding adapter that shows a person's
 * initials in a placeholder TextView, and a lookup from a user type to a color resource. Both sit
 * in a companion object marked @JvmStatic so generated binding code can call them as static
 * methods.
 */
package com.soltanor.repcard.ui.referrals

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.soltanor.repcard.R

class BindingUtils {
    companion object {

        @BindingAdapter("setPlaceHolderName")
        @JvmStatic
        fun setInitialsAsPlaceHolder(tvPlaceHolder: TextView, name: String) {
            try{
                tvPlaceHolder.visibility = View.VISIBLE
                var crmPersonInitials = ""
                // Trimming and splitting on single spaces leaves empty words for repeated spaces,
                // which the check below skips, so "Ann  Lee" gives "AL".
                val words = name.trim().split(" ")
                words.forEach { word ->
                    if (word.isNotEmpty()) {
                        val initial = word.subSequence(0, 1)
                        crmPersonInitials += initial
                    }
                }
                tvPlaceHolder.text = crmPersonInitials
            }catch(e: StringIndexOutOfBoundsException){
                tvPlaceHolder.text = ""
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun checkColorForType(userType: String) : Int {
            // Any type other than the three listed falls back to the customer color.
            return when(userType){
                "Lead" -> R.color.color_type_lead
                "Customer" -> R.color.color_type_customer
                "Recruit" -> R.color.color_type_recruit
                else -> R.color.color_type_customer
            }
        }
    }
}
