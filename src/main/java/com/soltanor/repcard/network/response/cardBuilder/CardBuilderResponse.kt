package com.soltanor.repcard.network.response.cardBuilder

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * One page of card videos from GET user/{id}/videos. Paging counts are nullable; callers fall back
 * to 1 page and 0 records.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CardBuilderResponse {
    @SerializedName("data")
    var data: ArrayList<VideoModel>? = null

    @SerializedName("totalRecords")
    var totalRecords: Int? = null

    @SerializedName("totalPages")
    var totalPages: Int? = null

    @SerializedName("currentPage")
    var currentPage: Int? = null
}
