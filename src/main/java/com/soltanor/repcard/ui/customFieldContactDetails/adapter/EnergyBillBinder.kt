/*
 * Binder for an energy row. If the passed item's subtype is ENERGY and the captured item's
 * customer has a usage bill URL list, it hands that list, the view binding and a row-bound
 * callback to the activity's setSolarBillAdapter.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import com.soltanor.repcard.databinding.ContactInfoEnergyEditTextViewBinding
import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass

@Suppress("UNCHECKED_CAST")
// 能源项有账单地址时，交给 Activity 绑定账单适配器
internal class EnergyBillBinder(
    private val item: CustomItemPojo,
    private val adapter: CustomContactInfoAdapter,
    private val position: Int
) : (CustomItemPojo, ContactInfoEnergyEditTextViewBinding) -> Unit {

    override fun invoke(removeItem: CustomItemPojo, binding: ContactInfoEnergyEditTextViewBinding) {
        // The subtype check reads the argument, while the bill URL comes from the captured item.
        if (removeItem.subType == CustomFieldBaseClass.ViewSubType.ENERGY.value) {
            val billUrl = item.customer?.solo?.usage_bill_url
            // Without a usage bill URL, no bill adapter is set. The nested callback sends changes
            // back to this row.
            if (billUrl != null) {
                adapter.mActivity.setSolarBillAdapter(
                    billUrl as? MutableList<String> ?: billUrl.toMutableList(),
                    binding,
                    EnergySectionUpdateNested(adapter, position, item)
                )
            }
        }
    }
}
