/*
 * Single callback that hands a CampaignDelay to whoever implements it.
 */
package com.soltanor.repcard.view

import com.soltanor.repcard.model.campaign.CampaignDelay

interface CustomInterface {
   fun callbackMethod(delay:CampaignDelay)
}
