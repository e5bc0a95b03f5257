/*
 * Generic callback that stores a string as this row's value. It reports the captured item as
 * updated and redraws only that row.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import com.soltanor.repcard.model.customField.CustomItemPojo

internal class ValueUpdate(
    private val adapter: CustomContactInfoAdapter,
    private val position: Int,
    private val item: CustomItemPojo
) : (String) -> Unit {

    override fun invoke(value: String) {
        adapter.items[position].dataValue = value
        adapter.onItemUpdated(item, null)
        adapter.notifyItemChanged(position)
    }
}
