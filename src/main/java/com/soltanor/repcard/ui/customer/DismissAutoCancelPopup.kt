/*
 * Dismisses the activity's popup if one is set and does nothing when it is null.
 */
package com.soltanor.repcard.ui.customer

fun ContactDetailActivity.dismissAutoCancelPopup() {
    popup?.dismiss()
}
