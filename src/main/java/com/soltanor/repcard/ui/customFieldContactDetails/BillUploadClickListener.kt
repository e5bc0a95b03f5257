/*
 * Callback with no arguments or result, for a bill-upload action.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

interface BillUploadClickListener {
    fun onBillUpload()
}
