package com.soltanor.repcard.gamification.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * One competition of the competitions list as the server sends it. Open so the list row
 * (CompetitionDetailChild) can add its display state.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class CompetitionDetail(
    @SerializedName("competitionEnd") var competitionEnd: String? = null,
    @SerializedName("competitionName") var competitionName: String? = null,
    @SerializedName("competitionTypeName") var competitionTypeName: String? = null,
    @SerializedName("competitionTypeDisplayName") var competitionTypeDisplayName: String? = null,
    @SerializedName("groupPlayerImages") var groupPlayerImages: List<GroupPlayerImage>? = null,
    @SerializedName("competitionStatus") var competitionStatus: CompetitionStatus? = null,
    @SerializedName("id") var id: Int = 0,
    @SerializedName("productImageUrl") var productImageUrl: String? = null,
    @SerializedName("rank") var rank: Rank? = null
)
