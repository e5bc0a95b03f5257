/*
 * Picker result callback that passes the chosen date and this row's binding to the adapter's
 * update method. The holder must be a JoinDateAndTimeView, or the cast throws ClassCastException.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactInfoViewHolder

internal class DateSelectedCallback(
    private val adapter: CustomContactInfoAdapter,
    private val holder: CustomContactInfoViewHolder
) : (String) -> Unit {
    override fun invoke(dateTime: String) {
        adapter.updateDateAndTimeItem((holder as CustomContactInfoViewHolder.JoinDateAndTimeView).binding, dateTime)
    }
}
