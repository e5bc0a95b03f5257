/*
 * Describes one ranked item in a competition summary. Jackson matches the snake_case property
 * names to JSON keys directly and ignores extra keys.
 */
package com.soltanor.repcard.gamification.model.network.compeSummary

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SummaryRanking(
    val company_id: Int,
    val id: String,
    val item_id: Int,
    val item_image: String,
    val item_rank: Int,
    val item_title: String,
    val item_type: String,
    val metric_count: SummaryMetricCount,
    val total_points: Int
)
