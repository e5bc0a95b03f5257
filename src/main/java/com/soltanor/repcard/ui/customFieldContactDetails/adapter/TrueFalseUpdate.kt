/*
 * Callback for a true/false row. It acts only when the captured item's type is TRUE_FALSE.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass

internal class TrueFalseUpdate(
    private val item: CustomItemPojo,
    private val adapter: CustomContactInfoAdapter,
    private val position: Int
) : (String) -> Unit {

    override fun invoke(selected: String) {
        if (item.type == CustomFieldBaseClass.ViewType.TRUE_FALSE.value) {
            adapter.items[position].dataValue = selected
            adapter.onItemUpdated(item, null)
            // An exception from the redraw is caught and printed. The stored value and the update
            // report still stand.
            try {
                adapter.notifyItemChanged(position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
