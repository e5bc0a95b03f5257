/*
 * Enumerates the three competition rule types, each pairing an internal identifier with a readable
 * label.
 */
package com.soltanor.repcard.util

enum class CompetitionRuleType(val internalName: String, val value: String) {
    MOST_POINT_WINS("most_point_wins", "most point wins"),
    FIRST_PLAYER_TO_REACH_POINT("first_player_to_reach_point", "first player to score"),
    ANY_PLAYER_TO_REACH_POINT("any_player_to_reach_point", "any player to score")
}
