/*
 * Callback contract with separate refresh signals for each player list and head-to-head variant.
 */
package com.soltanor.repcard.gamification.bottomSheet

interface UpdatePlayerList {
    fun onUpdatePlayerList()
    fun onRepSalesPlayersUpdated()
    fun onGroupSalesPlayersUpdated()
    fun onGroupHeadToHeadUpdated()
    fun onRepHeadToHeadUpdated()
    fun onGroupHeadToHeadSingleGroupUpdated()
}
