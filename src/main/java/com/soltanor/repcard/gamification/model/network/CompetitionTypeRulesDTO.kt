/*
 * Holds one competition rule read from JSON, with getters that split a pipe-separated rule name
 * into two display parts when points are present.
 */
package com.soltanor.repcard.gamification.model.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
data class CompetitionTypeRulesDTO(
    @SerializedName("id") var id: Int,
    @SerializedName("ruleName") var ruleName: String?,
    @SerializedName("points") var points: Long?,
    @SerializedName("ruleType") var ruleType: String?,
    var isSelectable: Boolean = false,
    var isPointUpdated: Boolean
) {
    val isRuleEditable: Boolean get() = points != null
    val firstFormatedString: String
        get() =
            if (points != null) {
                // With points set, "A|B" gives "A" here and "B" in the second part; a name without
                // a pipe appears whole in both parts.
                ruleName?.substringBefore("|").orEmpty()
            } else ruleName.orEmpty()
    val secondFormatedString: String
        get() =
            if (points != null) {
                ruleName?.substringAfter("|").orEmpty()
            } else ""

    val getPoint: Long get() = points ?: 0L
}
