/*
 * Answers the delete confirmation for MapHouseDetialDialogFragment; any action but "yes" does
 * nothing.
 */
package com.soltanor.repcard.ui.maptool

import android.os.Bundle
import com.soltanor.repcard.listener.AppDialogListener

class DeleteContactDialogListener(private val fragment: MapHouseDetialDialogFragment) : AppDialogListener {
    override fun performAction(data: Bundle?, action: String) {
        when (action) {
            "yes" -> {
                // A null house or contact list passes a null id.
                fragment.mapViewModel.deleteContact(fragment.houseData?.customers?.get(fragment.position)?.customerId)
            }
        }
    }
}
