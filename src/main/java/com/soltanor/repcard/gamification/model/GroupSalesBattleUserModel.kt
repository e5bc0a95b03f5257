/*
 * Tracks the groups of a group sales battle: tapping a group stores its index and object, and a
 * server response then either replaces that entry or appends a new one.
 * setInitialDataForAddingNewItem clears the index so the next response appends.
 */
package com.soltanor.repcard.gamification.model

import com.soltanor.repcard.gamification.network.response.GroupSalesBattleSingleGroupResponseDTO

class GroupSalesBattleUserModel: GameTypeDataModel()  {
    var currentData: GroupSalesParticipants? = null
    var oldGroupId: String? = null
    var oldData:GroupSalesParticipants? = null

    fun insertOrUpdateSingleGroupDataV2(response: GroupSalesBattleSingleGroupResponseDTO) {
        // update id
        currentData!!.serverGroupId = response.id

        // A non-null editPosition means an existing group is being edited, so both lists are
        // overwritten at that same index.
        if (editPosition != null) {
            playerIdsList[editPosition!!] =  response.id
            playersList[editPosition!!] = currentData!!
            if (oldData != null && oldData!!.totalPlayers == oldData!!.deletedPlayersCount){
                deletedUserCount--
            }
        } else {
            playerIdsList.add(response.id)
            playersList.add(currentData!!)
        }
    }

    fun setDataOnClickOfSingleGroup(pos: Int,  callback: (playerHashSet: LinkedHashSet<Int>) -> Unit) {
        editPosition = pos
        val singleGroupData = playersList[pos] as GroupSalesParticipants

        oldGroupId = singleGroupData.serverGroupId
        currentData  = singleGroupData
        oldData  =singleGroupData
        callback(currentData!!.playerHashSet)
    }

    fun removeGroupFromList(position: Int) {
        val data = playersList[position] as GroupSalesParticipants
        // A group whose deleted-player count equals its total player count is counted in
        // deletedUserCount, so removing it lowers that count.
        if (data.totalPlayers  == data.deletedPlayersCount){
            deletedUserCount--
        }

        playersList.removeAt(position)
        playerIdsList.removeAt(position)
    }

    fun setInitialDataForAddingNewItem() {
        editPosition = null
        oldGroupId = null
        currentData = null
    }
}
