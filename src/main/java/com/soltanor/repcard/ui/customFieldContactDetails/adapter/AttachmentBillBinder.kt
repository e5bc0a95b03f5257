/*
 * Binder for an attachment row. When the captured item holds a non-empty list, it passes that list
 * and the view binding to the activity's setBillAdapterForAttachments, along with two callbacks
 * tied to this row: one for a changed attachment and one for an attachment index.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import com.soltanor.repcard.databinding.CustomAttachmentImageBinding
import com.soltanor.repcard.model.customField.CustomDataValuesForAttachement
import com.soltanor.repcard.model.customField.CustomItemPojo

/**
 * Needed for the unchecked cast of dataValue to a typed attachment list.
 */
@Suppress("UNCHECKED_CAST")
// 附件列表非空时，交给 Activity 绑定附件适配器
internal class AttachmentBillBinder(
    private val item: CustomItemPojo,
    private val adapter: CustomContactInfoAdapter,
    private val position: Int
) : (CustomItemPojo, CustomAttachmentImageBinding) -> Unit {

    override fun invoke(addAdapterData: CustomItemPojo, binding: CustomAttachmentImageBinding) {
        // The check reads the captured item, not addAdapterData. A null or empty attachment list
        // binds nothing.
        if ((item.dataValue as? ArrayList<*>)?.isNotEmpty() == true) {
            adapter.mActivity.setBillAdapterForAttachments(
                item.dataValue as? ArrayList<CustomDataValuesForAttachement>,
                binding,
                      AttachmentSectionUpdate(
                    adapter,
                    position,
                    item
                ),
                              AttachmentIndexUpdate(
                    adapter,
                    item
                ),
            )
        }
    }
}
