/*
 * Callback that receives a new checkbox value, stores it in the adapter's item at the captured
 * position, reports the change and redraws only that row.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass

internal class CheckBoxValueListener(
    private val item: CustomItemPojo,
    private val adapter: CustomContactInfoAdapter,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Any item type other than a single checkbox ignores the value completely.
        if (item.type == CustomFieldBaseClass.ViewType.SINGLE_CHECK_BOX.value) {
            adapter.items[position].dataValue = it
            adapter.onItemUpdated.invoke(item, null)
            adapter.notifyItemChanged(position)
        }
    }
}
