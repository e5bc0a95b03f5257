/*
 * Carries one page of campaigns from a paged JSON response, with the page position, total counts,
 * and separate counts of single-message and multi-message text campaigns.
 */
package com.soltanor.repcard.model.campaign

import com.fasterxml.jackson.annotation.JsonProperty

data class CampaignResponse(

    @JsonProperty("currentPage")
    var currentPage: Int = 0,

    @JsonProperty("data")
    var data: MutableList<Campaign>? = null,

    @JsonProperty("multiMessageTextCampaignsCount")
    var multiMessageTextCampaignsCount: Int = 0,

    @JsonProperty("singleMessageTextCampaignsCount")
    var singleMessageTextCampaignsCount: Int = 0,

    @JsonProperty("totalCount")
    var totalCount: Int = 0,

    @JsonProperty("totalPages")
    var totalPages: Int = 0
)
