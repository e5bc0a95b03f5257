/*
 * Callback that receives the Status a user clicked.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import com.soltanor.repcard.network.response.recruitstatus.Status

interface StatusClickListener {
    fun onStatusClick(status: Status)
}
