/*
 * Holds one leaderboard definition as a data class whose properties are all nullable and default
 * to null, so any value never set stays null.
 */
package com.soltanor.repcard.model.leaderBoard

data class LeaderboardTypeModel (
    var _id: String? = null,
    var leaderboard_name: String? = null,
    var company_id: Int? = null,
    var status: Boolean? = null,
    var created_by: Int? = null,
    var is_default: Boolean? = null,
    var updated_by: String? = null,
    var updated_at: String? = null,
    var deleted_at: String? = null,
    var created_at: String? = null
    )
