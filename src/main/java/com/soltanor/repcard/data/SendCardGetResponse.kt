/*
 * Jackson-bound response that bundles videos, calls to action, user credits, text campaigns,
 * initial messages, two send-through counts and a recent profile, and ignores unknown JSON fields.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.soltanor.repcard.model.CtaModel
import com.soltanor.repcard.model.InitialMessage
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.response.cardBuilder.VideoModel

@JsonIgnoreProperties(ignoreUnknown = true)
class SendCardGetResponse {
    var videos: ArrayList<VideoModel>? = null
    var cta: ArrayList<CtaModel>? = null
    var user: SendCardUser? = null
    var textCampaigns: MutableList<Campaign>? = null
    var initialMessages: ArrayList<InitialMessage>? = null
    /**
     * These plain Ints stay zero when the JSON omits them.
     */
    var sendCardThroughEmail: Int = 0
    var sendCardThroughText: Int = 0
    var recentProfile: LastSendBusinessCardDetail? = null
}
