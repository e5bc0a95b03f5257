/*
 * Holds the fields shared by every competition summary reply. Gson fills them through the
 * @SerializedName keys, and the Jackson annotation lets unknown keys pass. The class is open so
 * that each competition kind can extend it with its own typed participants list, and callers
 * deserialize into the matching subclass.
 */
package com.soltanor.repcard.gamification.model.network.compeSummary

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.gamification.model.CompetitionStatus

@JsonIgnoreProperties(ignoreUnknown = true)
open class CompetitionSummaryResponse {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("competitionType")
    var competitionType: String? = null

    @SerializedName("winningRule")
    var winningRule: String? = null

    @SerializedName("competitionStatus")
    var competitionStatus: CompetitionStatus? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("startDate")
    var startDate: String? = null

    @SerializedName("endDate")
    var endDate: String? = null

    @SerializedName("competitionName")
    var competitionName: String? = null

    @SerializedName("playersImages")
    var playersImages: ArrayList<SummaryPlayer>? = null

    /**
     * Holds a list of SummaryParticipant entries, not a Boolean.
     */
    @SerializedName("isWinner")
    var isWinner: List<SummaryParticipant>? = null

    /**
     * Both counts stay 0 when the reply omits them.
     */
    @SerializedName("winnerCounts")
    var winnerCounts: Int = 0

    @SerializedName("playerCounts")
    var playerCounts: Int = 0

    ///for winner
    @SerializedName("winnerString")
    var winnerString: String? = null

    /**
     * The JSON key has a lowercase l, while the property uses a capital L.
     */
    @SerializedName("targetScoredlabel")
    var targetScoredLabel: String? = null

    @SerializedName("attachment")
    var attachment: List<SummaryAttachment>? = null

    @SerializedName("prizes")
    var prizes: ArrayList<SummaryPrize>? = null


}
