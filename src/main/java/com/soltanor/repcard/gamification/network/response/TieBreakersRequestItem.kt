/*
 * Holds one chosen tie-breaker by id. Its optional metric id starts as null and can be set later.
 */
package com.soltanor.repcard.gamification.network.response

data class TieBreakersRequestItem(val tieBreakerId: Int, var tieBreakerMetricId: Int? = null)
