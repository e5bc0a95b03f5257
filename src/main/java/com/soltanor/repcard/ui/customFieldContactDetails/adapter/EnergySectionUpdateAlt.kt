/*
 * Function object that behaves the same as EnergySectionUpdate. It forwards the optional number
 * and list, with the captured position and item, to updateEnergySection.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import com.soltanor.repcard.model.customField.CustomItemPojo

@Suppress("UNCHECKED_CAST")
internal class EnergySectionUpdateAlt(
    private val adapter: CustomContactInfoAdapter,
    private val position: Int,
    private val item: CustomItemPojo
) : (Int?, List<String>?) -> Unit {

    override fun invoke(value: Int?, list: List<String>?) {
        adapter.updateEnergySection(position, value, list, item)
    }
}
