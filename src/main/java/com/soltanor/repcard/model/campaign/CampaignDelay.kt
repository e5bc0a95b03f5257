/*
 * Holds a delay amount, default 5, and a frequency type name, default weekly.
 */
package com.soltanor.repcard.model.campaign

import com.soltanor.repcard.ui.campaign.CampaignConstants

class CampaignDelay {
    var delay: Int = 5
    var type: String = CampaignConstants.CampaignFrequency.WEEKLY.typeName
}
