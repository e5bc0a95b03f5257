/*
 * Click callback for date fields that chooses a picker from the captured item's type. A date-time
 * item asks the hosting detail activity for a date-and-time picker, and a date item asks for a
 * date-only picker. Each picker is seeded with the item's current value and format settings. Each
 * picker also gets a callback that writes the picked value back through the adapter into this
 * row's holder.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactInfoViewHolder
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass

internal class DateFieldClickCallback(
    private val item: CustomItemPojo,
    private val adapter: CustomContactInfoAdapter,
    private val holder: CustomContactInfoViewHolder
) : (CustomItemPojo) -> Unit {

    override fun invoke(it1: CustomItemPojo) {

        if (item.type == CustomFieldBaseClass.ViewSubType.CUSTOM_DATE_TIME.value) {
            // Nothing happens when the adapter's activity is any other type.
            if (adapter.mActivity is CustomContactDetailActivity) {
                adapter.mActivity.updateDateAndTime(
                    "${item.dataValue}",
                    item.attribute?.setting?.dateTimeFormat ?: "",
                    item.attribute?.setting?.timezone ?: "",
                    DateTimeSelectedCallback(adapter, holder)
                )
            }
        } else if (item.type == CustomFieldBaseClass.ViewSubType.CUSTOM_DATE.value) {
            if (adapter.mActivity is CustomContactDetailActivity) {
                adapter.mActivity.updateDatePicker(
                    "${item.dataValue}",
                    item.attribute?.setting?.dateFormat ?: "",
                    DateSelectedCallback(adapter, holder)
                )
            }
        }
    }
}
