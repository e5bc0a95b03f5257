/*
 * Callback for a country picker on a phone field. For a CUSTOM_PHONE_NUMBER row, it writes the
 * chosen country code and ISO into the first phone entry of this row's list. It changes only the
 * data; it reports nothing and triggers no redraw.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import com.soltanor.repcard.model.customField.CustomDataValuesForPhone
import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass

// 把选中的国家区号和 ISO 写入第一条电话数据
internal class CountryIsoUpdate(
    private val item: CustomItemPojo,
    private val adapter: CustomContactInfoAdapter,
    private val position: Int
) : (String, String) -> Unit {

    override fun invoke(countryCode: String, iso: String) {
        if (item.type == CustomFieldBaseClass.ViewSubType.CUSTOM_PHONE_NUMBER.value) {
            val dataList =
                adapter.items[position].dataValue as? ArrayList<CustomDataValuesForPhone>
            // A null, non-list or empty value is skipped, so get(0) never runs on an empty list.
            if (dataList?.size ?: 0 > 0) {
                (adapter.items[position].dataValue as? ArrayList<CustomDataValuesForPhone>)?.get(0)?.countryCode =
                    countryCode
                (adapter.items[position].dataValue as? ArrayList<CustomDataValuesForPhone>)?.get(0)?.iso =
                    iso
            }
        }
    }
}
