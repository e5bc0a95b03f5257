/*
 * Function object that passes a changed attachment value, with the captured row position and item,
 * to updateSectionForCustomAttachments. AttachmentBillBinder supplies it as the section callback.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import com.soltanor.repcard.model.customField.CustomDataValuesForAttachement
import com.soltanor.repcard.model.customField.CustomItemPojo

internal class AttachmentSectionUpdate(
    private val adapter: CustomContactInfoAdapter,
    private val position: Int,
    private val item: CustomItemPojo
) : (CustomDataValuesForAttachement) -> Unit {

    override fun invoke(attachmentData: CustomDataValuesForAttachement) {
        adapter.updateSectionForCustomAttachments(position, attachmentData, item)
    }
}
