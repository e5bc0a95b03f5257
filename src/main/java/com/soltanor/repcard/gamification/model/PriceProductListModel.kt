/*
 * Holds one page of product results read by Gson, which maps the @SerializedName keys to
 * properties; the item list starts out empty and the paging counts are nullable.
 */
package com.soltanor.repcard.gamification.model

import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.gamification.network.response.CreateCompetitionAddProductResponse

data class PriceProductListModel(
    @SerializedName("data")
    var data: ArrayList<CreateCompetitionAddProductResponse> = arrayListOf(),
    @SerializedName("totalCount")
    var totalCount: Int? = null,
    @SerializedName("currentPage")
    var currentPage: Int? = null,
    @SerializedName("totalPages")
    var totalPages: Int? = null
)
