/*
 * Mutable holder for leaderboard type, subtype, time type and custom from and to dates, each an
 * optional string defaulting to null.
 */
package com.soltanor.repcard.model.leaderBoard

data class LeaderBoardSettings(
    var leaderBoardType: String? = null,
    var leaderBoardSubType: String? = null,
    var leaderBoardTimeType: String? = null,
    var customFromDate: String? = null,
    var customToDate: String? = null
)
