/*
 * Keeps only the selected options, in input order, as new multi-choice values holding just their
 * value, and passes that list on. If nothing is selected, an empty list is still delivered.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import com.soltanor.repcard.model.customField.CustomDataValuesForMultiChoice
import com.soltanor.repcard.network.response.customField.OptionList

class CustomContactDetailActivityCheckboxSelectionListener(
    private val selectionCallback: (ArrayList<CustomDataValuesForMultiChoice>) -> Unit
) : (ArrayList<OptionList>) -> Unit {
    override fun invoke(it: ArrayList<OptionList>) {
        val tempList = ArrayList<CustomDataValuesForMultiChoice>()
        for (optionList in it) {
            if (optionList.isSelected) {
                val customDataValuesForMultiChoice = CustomDataValuesForMultiChoice()
                customDataValuesForMultiChoice.value = optionList.value
                tempList.add(customDataValuesForMultiChoice)
            }
        }
        selectionCallback(tempList)
    }
}
