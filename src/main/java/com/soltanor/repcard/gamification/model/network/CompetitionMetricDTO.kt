/*
 * Describes one competition metric read from JSON, with mutable selection and score fields held as
 * both numbers and strings; the numbers default to 1 and the strings to "1".
 */
package com.soltanor.repcard.gamification.model.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
data class CompetitionMetricDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("metricName") var metricName: String,
    var isSelected: Boolean,
    var scorePoint: Int = 1,
    var scoreValue: Int = 1,
    var scorePointStr: String = "1",
    var scoreValueStr: String = "1",
    @SerializedName("metricPoints") val metricPoints : Int? = null,
    @SerializedName("metricQuantity") val metricQuantity : Int? = null
) {
    override fun toString(): String {
        return "CompetitionMetricDTO(id=$id, metricName='$metricName', isSelected=$isSelected, scorePoint=$scorePoint, scoreValue=$scoreValue, scorePointStr='$scorePointStr', scoreValueStr='$scoreValueStr', metricPoints=$metricPoints, metricQuantity=$metricQuantity)"
    }

    // Metrics are compared by id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or an object of another runtime class fails here, so a subclass instance never
        // equals a base instance.
        if (javaClass != other?.javaClass) return false
        return id == (other as CompetitionMetricDTO).id
    }

    override fun hashCode(): Int {
        // Hashing on the id alone stays consistent with equals.
        return id
    }
}
