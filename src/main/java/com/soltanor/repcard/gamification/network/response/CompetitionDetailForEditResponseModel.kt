/*
 * Read-only model of a competition returned for editing, filled by Gson through the
 * @SerializedName keys. The name, type, description, start date, end date and timezone are
 * declared non-null strings. Every list, and winnerCounts, is nullable, so callers must handle a
 * missing collection. The JSON key tieBreakers lands in tieBreakersIds as request items, not plain
 * ids. Likewise, groupIds holds group models rather than numbers.
 */
package com.soltanor.repcard.gamification.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO
import com.soltanor.repcard.gamification.model.network.CompetitionTypeRulesDTO
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryPrize
import com.soltanor.repcard.gamification.network.request.CompetitionAttachmentResponseSTO

/**
 * This Jackson annotation only affects Jackson, which will then skip unknown JSON keys. Gson
 * ignores the annotation and by default skips unknown keys anyway.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CompetitionDetailForEditResponseModel(
    @SerializedName("competitionName")
    val competitionName: String,
    @SerializedName("competitionType")
    val competitionType: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("metrics")
    val metrics: List<CompetitionMetricDTO>?,
    @SerializedName("rules")
    val rules: List<CompetitionTypeRulesDTO>?,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("tieBreakers")
    val tieBreakersIds: List<TieBreakersRequestItem>?,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("playerIds")
    val playerIds: List<Int>?,
    @SerializedName("groupIds")
    val groupIds: List<GroupSalesBattleModelForEditResponse>?,
    @SerializedName("repHeadToHead")
    val repHeadToHead: List<RepHeadToHEadModelForEditResponse>?,
    @SerializedName("headToHeadGroups")
    val headToHeadGroups: List<GroupHeadToHEadModelForEditResponse>?,
    @SerializedName("prizes")
    val prizes: List<SummaryPrize>?,
    @SerializedName("attachment")
    val attachment: List<CompetitionAttachmentResponseSTO>?,
    @SerializedName("winnerCounts")
    val winnerCounts: Int?,
)
