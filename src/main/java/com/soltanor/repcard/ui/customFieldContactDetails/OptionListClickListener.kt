/*
 * Callback that receives an OptionList when an option is clicked.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import com.soltanor.repcard.network.response.customField.OptionList

interface OptionListClickListener{
    fun onOptionClicked(optionList: OptionList)
}
