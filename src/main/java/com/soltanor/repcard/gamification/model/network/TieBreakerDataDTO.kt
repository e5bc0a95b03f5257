/*
 * Holds one tie-breaker rule with optional metrics. Its getters split the rule name at a pipe into
 * two display parts only when points are positive.
 */
package com.soltanor.repcard.gamification.model.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class TieBreakerDataDTO(
    @SerializedName("id") var id: Int,
    @SerializedName("ruleName") var ruleName: String,
    @SerializedName("points") var points: Int? = null,
    var isSelectable: Boolean,
    @SerializedName("metrics") var metrics: ArrayList<TieBreakerMetricsItem>? = null
) {

    val isEditable: Boolean get() = points != null

    val firstFormatedString: String
        get() =
            if (points != null) {
                points?.let {
                    // With points 5, "A|B" gives "A" here and "B" in the second part. With 0 or
                    // negative points, the whole name stays here and the second part is empty.
                    if (it > 0) ruleName.substringBefore("|") else ruleName
                } ?: ruleName
            } else ruleName

    val secondFormatedString: String
        get() =
            if (points != null) {
                points?.let {
                    if (it > 0) ruleName.substringAfter("|") else ""
                } ?: ""
            } else ""
}
