/*
 * Collects what is needed to create a competition into one Gson-serialized body: schedule,
 * participants, prizes, scoring metrics, one rule, tie breakers and attachment ids. Every field
 * starts null, so callers set only what applies. By default Gson leaves null fields out of the
 * JSON.
 */
package com.soltanor.repcard.gamification.network.request

import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.gamification.network.response.TieBreakersRequestItem

import java.util.ArrayList

class CreateCompetitionRequestDTO {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("startDate")
    var startDate: String? = null

    @SerializedName("endDate")
    var endDate: String? = null

    @SerializedName("timezone")
    var timezone: String? = null

    @SerializedName("winnerCounts")
    var winnerCounts: Int? = null

    @SerializedName("type")
    var type: String? = null

    /**
     * The out projection lets a list of any element type be assigned here.
     */
    @SerializedName("groupIds")
    var groupIds: ArrayList<out Any?>? = null

    @SerializedName("playerIds")
    var playerIds: ArrayList<out Any?>? = null

    @SerializedName("prizes")
    var prizes: ArrayList<PrizeRequestDataDTO>? = null

    @SerializedName("scoringMetrics")
    var scoringMetrics: ArrayList<ScoringMetricRequestDTO>? = null

    /**
     * This is a single rule object, not a list like prizes and scoring metrics.
     */
    @SerializedName("competitionRules")
    var competitionRules: CompetitionRuleRequestDTO? = null

    /**
     * This is sent under the JSON key tieBreakers, although the property name differs.
     */
    @SerializedName("tieBreakers")
    var tieBreakersIds: ArrayList<TieBreakersRequestItem>? = null

    @SerializedName("attachmentIds")
    var attachmentIds: ArrayList<out Int?>? = null

    /**
     * Puts each field on its own line so the whole request can be logged.
     */
    override fun toString(): String {
        return "CreateCompetitionRequestDTO(name=$name" +
                "\n, description=$description" +
                "\n, startDate=$startDate" +
                "\n, endDate=$endDate" +
                "\n, timezone=$timezone" +
                "\n, winnerCounts=$winnerCounts" +
                "\n, type=$type" +
                "\n, groupIds=$groupIds" +
                "\n, playerIds=$playerIds" +
                "\n, prizes=$prizes" +
                "\n, scoringMetrics=$scoringMetrics" +
                "\n, competitionRules=$competitionRules" +
                "\n, tieBreakersIds=$tieBreakersIds" +
                "\n, attachmentIds=$attachmentIds)"
    }
}
