/*
 * Gson payload for one scoring metric, made of its id, points and quantity, all nullable Ints.
 */
package com.soltanor.repcard.gamification.network.request

import com.google.gson.annotations.SerializedName

class ScoringMetricRequestDTO {
    @SerializedName("metricId")
    var metricId: Int? = null
    @SerializedName("metricPoints")
    var metricPoints: Int? = null
    @SerializedName("metricQuantity")
    var metricQuantity: Int? = null
}
