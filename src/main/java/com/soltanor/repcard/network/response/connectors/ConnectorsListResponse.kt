/*
 * Wraps one page of connector entries with the total count, current page and page count for
 * paging.
 */
package com.soltanor.repcard.network.response.connectors

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * All four properties are nullable, so data may be null rather than an empty list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConnectorsListResponse(
    @SerializedName("data") var data: List<ConnectorsListData>?,
    @SerializedName("totalCount") var totalCount: Int?,
    @SerializedName("currentPage") var currentPage: Int?,
    @SerializedName("totalPages") var totalPages: Int?,
) {
}
