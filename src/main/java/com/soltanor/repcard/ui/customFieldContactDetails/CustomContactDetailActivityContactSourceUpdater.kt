/*
 * Runs Utils.filterList on the shared option list with the entered text, then forwards the same
 * text to the update callback, in that order.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import com.soltanor.repcard.network.response.customField.OptionList
import com.soltanor.repcard.util.Utils

class CustomContactDetailActivityContactSourceUpdater(
    private val optionList: ArrayList<OptionList>,
    private val contactSourceUpdate: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        Utils.filterList(optionList, it)
        contactSourceUpdate(it)
    }
}
