/*
 * Matches a value to the item only when id equals fieldId and internalName equals subType; either
 * mismatch rejects it.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.network.request.customField.ValuesDataLocalRequest

class CustomContactDetailActivitySaveCreateContactDataMatcherA(
    private val item: CustomItemPojo
): (ValuesDataLocalRequest) -> Boolean {
    override fun invoke(it1: ValuesDataLocalRequest): Boolean =
        it1.id == item.fieldId && it1.internalName == item.subType
}
