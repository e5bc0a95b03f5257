/*
 * Function object that passes an energy-section change (an optional number and optional string
 * list), with the captured position and item, to updateEnergySection.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import com.soltanor.repcard.model.customField.CustomItemPojo

@Suppress("UNCHECKED_CAST")
internal class EnergySectionUpdate(
    private val adapter: CustomContactInfoAdapter,
    private val position: Int,
    private val item: CustomItemPojo
) : (Int?, List<String>?) -> Unit {

    override fun invoke(value: Int?, list: List<String>?) {
        adapter.updateEnergySection(position, value, list, item)
    }
}
