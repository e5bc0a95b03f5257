/*
 * Function object that passes an attachment index, with the captured item, to the adapter's
 * updateAttachment.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import com.soltanor.repcard.model.customField.CustomItemPojo

internal class AttachmentIndexUpdate(
    private val adapter: CustomContactInfoAdapter,
    private val item: CustomItemPojo
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        adapter.updateAttachment(index, item)
    }
}
