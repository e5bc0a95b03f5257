/*
 * Stateless predicate that keeps only values whose solo field is non-null.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import com.soltanor.repcard.network.request.customField.ValuesDataLocalRequest

object CustomContactDetailActivitySaveCreateContactSoloFilter : (ValuesDataLocalRequest) -> Boolean {
    override fun invoke(it1: ValuesDataLocalRequest): Boolean =
        it1.solo != null
}
