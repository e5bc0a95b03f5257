/*
 * Callback that stores the chosen transfer-owner string as this row's value. It reports the
 * captured item as updated and redraws only that row.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import com.soltanor.repcard.model.customField.CustomItemPojo

internal class TransferOwnerUpdate(
    private val adapter: CustomContactInfoAdapter,
    private val position: Int,
    private val item: CustomItemPojo
) : (String, Int) -> Unit {

    override fun invoke(contactTransferOwner: String, index: Int) {
        adapter.items[position].dataValue = contactTransferOwner
        adapter.onItemUpdated(item, null)
        adapter.notifyItemChanged(position)
    }
}
