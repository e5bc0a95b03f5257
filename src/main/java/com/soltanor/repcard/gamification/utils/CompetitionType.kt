/*
 * Four competition kinds, each pairing a numeric id with a snake_case key and a display label.
 */
package com.soltanor.repcard.gamification.utils

enum class CompetitionType(val id: Int, val typeName: String, val textValue: String) {
    REP_SALES_BATTLE(0, "rep_sales_battle", "Rep Sales Battle"),
    REP_HEAD_TO_HEAD(1, "rep_head_to_head", "Rep Head to Head"),
    GROUP_SALES_BATTLE(2, "group_sales_battle", "Group Sales Battle"),
    GROUP_HEAD_TO_HEAD(3, "group_head_to_head", "Group Head to Head")
}
