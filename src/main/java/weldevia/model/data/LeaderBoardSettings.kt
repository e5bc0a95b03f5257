/*
 * Mutable data class of five nullable strings, all null by default; equality compares every field.
 */
package weldevia.model.data

data class LeaderBoardSettings(
    var leaderBoardType: String? = null,
    var leaderBoardSubType: String? = null,
    var leaderBoardTimeType: String? = null,
    var customFromDate: String? = null,
    var customToDate: String? = null
)
