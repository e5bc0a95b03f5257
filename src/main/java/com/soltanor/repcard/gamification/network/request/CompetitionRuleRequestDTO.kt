/*
 * Gives a rule id and its points for a request, and unset fields stay null.
 */
package com.soltanor.repcard.gamification.network.request

import com.google.gson.annotations.SerializedName

class CompetitionRuleRequestDTO {
    @SerializedName("ruleId")
    var ruleId: Int? = null

    @SerializedName("points")
    var points: Long? = null
}
