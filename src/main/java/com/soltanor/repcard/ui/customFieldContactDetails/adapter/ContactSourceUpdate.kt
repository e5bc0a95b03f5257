/*
 * Callback for a contact-source choice. It stores the chosen source in this row and shows or hides
 * the CONTACT_OTHER row. It clears that row's value and puts the source in its placeholder, then
 * reports the update and redraws the whole list.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass

internal class ContactSourceUpdate(
    private val adapter: CustomContactInfoAdapter,
    private val position: Int
) : (String, Boolean) -> Unit {

    override fun invoke(contactSource: String, showOther: Boolean) {
        // 显示或隐藏“其他”来源输入项，并清空其内容
        val otherPos = adapter.getItemPosition(CustomFieldBaseClass.ViewSubType.CONTACT_OTHER.value)
        // -1 means there is no CONTACT_OTHER row; the source row below is still updated.
        if (otherPos != -1) {
            // Visibility follows showOther whenever the row exists, even if the subtype check
            // below fails.
            adapter.items[otherPos].visibility = showOther
            val item = adapter.getItemOnTheBasisOfSubType(CustomFieldBaseClass.ViewSubType.CONTACT_OTHER.value)
            if (item?.subType == CustomFieldBaseClass.ViewSubType.CONTACT_OTHER.value) {
                adapter.items[otherPos].dataValue = ""
                adapter.items[otherPos].placeHolder = contactSource
            }
        }
        adapter.items[position].dataValue = contactSource
        adapter.onItemUpdated(adapter.items[position], null)
        // A full refresh is used because two rows may have changed.
        adapter.notifyDataSetChanged()
    }
}
