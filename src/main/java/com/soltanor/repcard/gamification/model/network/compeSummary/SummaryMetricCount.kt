/*
 * Door knock and referral counts. With no @SerializedName, the JSON keys must match the property
 * names exactly.
 */
package com.soltanor.repcard.gamification.model.network.compeSummary

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SummaryMetricCount(
        val door_knocks: Int,
        val referrals: Int
)
