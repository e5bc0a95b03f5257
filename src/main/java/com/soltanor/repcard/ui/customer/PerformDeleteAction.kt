package com.soltanor.repcard.ui.customer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ContactDetailActivity.performDeleteAction(position: Int) {
    withContext(Dispatchers.Main) {
        // The campaign is taken by its index before the 400 ms wait, and removed after it.
        val campaign = userTextCampaignList.getOrNull(position)
        delay(400)
        removeUserCampaign(campaign)
    }
}
