/*
 * Receives a new option list for a multi-choice row and shows it in the row's option adapter when
 * one exists. It then stores the list through the main adapter for the captured position and item.
 */
package com.soltanor.repcard.ui.customFieldContactDetails.adapter

import com.soltanor.repcard.model.customField.CustomDataValuesForMultiChoice
import com.soltanor.repcard.model.customField.CustomItemPojo

internal class MultiChoiceSelectedCallback(
    private val multiChoiceAdapter: CustomContactMultiChoiceAdapter?,
    private val adapter: CustomContactInfoAdapter,
    private val position: Int,
    private val item: CustomItemPojo
) : (ArrayList<CustomDataValuesForMultiChoice>) -> Unit {
    override fun invoke(multiChoice: ArrayList<CustomDataValuesForMultiChoice>) {
        multiChoiceAdapter?.setList(multiChoice)
        // Runs even when no option adapter was given.
        adapter.updateMultiChoiceItem(position, multiChoice, item)
    }
}
