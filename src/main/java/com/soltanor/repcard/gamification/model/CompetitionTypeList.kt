package com.soltanor.repcard.gamification.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * One page of one section (ongoing, upcoming or past) of the competitions list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CompetitionTypeList(
    @SerializedName("data") val data: ArrayList<CompetitionDetail> = ArrayList(),
    @SerializedName("currentPage") val currentPage: Int = 1,
    @SerializedName("totalCount") val totalCount: Int = 0,
    @SerializedName("totalPages") val totalPages: Int = 1
)
