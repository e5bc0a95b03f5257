/*
 * Logs a fixed error line under the CustomerViewModel tag whenever it is invoked, ignoring the
 * throwable's details.
 */
package com.soltanor.repcard.ui.customer

import com.soltanor.repcard.util.Utils

internal object GetTextCampaignsErrorHandler : (Throwable) -> Unit {
	override fun invoke(e: Throwable) {
        Utils.showErrorLog(tag = TAG, msgContent = "error")
	}

    private const val TAG = "CustomerViewModel"

}
