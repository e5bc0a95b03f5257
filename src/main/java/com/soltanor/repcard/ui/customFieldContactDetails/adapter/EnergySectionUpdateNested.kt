/*
 * Callback that EnergyBillBinder gives to the bill adapter. It forwards the optional number and
 * list, with this row's position and item, to updateEnergySection.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import com.soltanor.repcard.model.customField.CustomItemPojo

@Suppress("UNCHECKED_CAST")
internal class EnergySectionUpdateNested(
    private val adapter: CustomContactInfoAdapter,
    private val position: Int,
    private val item: CustomItemPojo
) : (Int?, List<String>?) -> Unit {

    override fun invoke(value: Int?, list: List<String>?) {
        adapter.updateEnergySection(position, value, list, item)
    }
}
