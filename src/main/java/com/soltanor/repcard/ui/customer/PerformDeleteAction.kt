package com.soltanor.repcard.ui.customer

import com.soltanor.repcard.model.campaign.Campaign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ContactDetailActivity.performDeleteAction(position: Int) {
    withContext(Dispatchers.Main) {
        // The index is read after the 400 ms wait, against the list's current contents.
        delay(400)
        removeUserCampaign(userTextCampaignList[position] as Campaign)
    }
}
