/*
 * Callback that stores the new last-contact value as this row's value. It reports the captured
 * item as updated, then redraws only that row.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import com.soltanor.repcard.model.customField.CustomItemPojo

internal class LastContactValueUpdate(
    private val adapter: CustomContactInfoAdapter,
    private val position: Int,
    private val item: CustomItemPojo
) : (String) -> Unit {

    override fun invoke(lastContactUpdatedValue: String) {
        adapter.items[position].dataValue = lastContactUpdatedValue
        adapter.onItemUpdated(item, null)
        adapter.notifyItemChanged(position)
    }
}
