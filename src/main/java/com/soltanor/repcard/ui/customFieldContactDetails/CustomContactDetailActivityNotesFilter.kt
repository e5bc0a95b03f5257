/*
 * Matches values whose internalName equals the notes item's subType. With a null item, only values
 * whose internalName is null match.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.network.request.customField.ValuesDataLocalRequest

class CustomContactDetailActivityNotesFilter(
    private val customItemNotes: CustomItemPojo?
) : (ValuesDataLocalRequest) -> Boolean {
    override fun invoke(it1: ValuesDataLocalRequest) =
        it1.internalName == customItemNotes?.subType
}
