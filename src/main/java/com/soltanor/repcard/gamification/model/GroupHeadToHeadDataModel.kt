package com.soltanor.repcard.gamification.model

import com.soltanor.repcard.gamification.network.response.CreateGroupHeadToHeadResponseDTO
import com.soltanor.repcard.gamification.network.response.GroupSalesBattleSingleGroupResponseDTO

class GroupHeadToHeadDataModel : GameTypeDataModel() {
    var currentGroupNumber: Int = 1
    var currentGroup1: GroupSalesParticipants? = null
    var currentGroup2: GroupSalesParticipants? = null
    var currentPair: GroupHeadToHeadParticipants? = null
    var oldPair: GroupHeadToHeadParticipants? = null

    /* Delete Data */
    fun removeGroupFromList(position: Int) {
        // The else-if lowers deletedUserCount at most once per pair, even when both groups have
        // every player deleted. The same index is removed from both lists to keep them aligned.
        val item = playersList[position] as GroupHeadToHeadParticipants
        if (item.firstGroup != null && item.secondGroup != null) {
            if (item.firstGroup!!.totalPlayers == item.firstGroup!!.deletedPlayersCount) {
                deletedUserCount--
            } else if (item.secondGroup!!.totalPlayers == item.secondGroup!!.deletedPlayersCount) {
                deletedUserCount--
            }
        }
        playersList.removeAt(position)
        playerIdsList.removeAt(position)
    }


    /* Click of Single Group */
    fun setDataOnClickOfSingleGroup(groupNumber: Int, position: Int, callback: (playerHashSet: LinkedHashSet<Int>) -> Unit) {
        currentGroupNumber = groupNumber
        editPosition = position
        currentPair = playersList[position] as GroupHeadToHeadParticipants
        // A separate pair holding the groups as they were, so a group later set on currentPair
        // does not show through it.
        oldPair = GroupHeadToHeadParticipants().apply { firstGroup = currentPair!!.firstGroup; secondGroup = currentPair!!.secondGroup }
        // Group number 1 selects the first group's players and any other value selects the second.
        // The chosen group must be non-null.
        callback(if (currentGroupNumber == 1) {
            currentPair!!.firstGroup!!.playerHashSet
        } else {
            currentPair!!.secondGroup!!.playerHashSet
        })
    }

    /* Set initial Data For Adding New Item */
    fun setInitialDataForAddingNewItem() {
        // Starts the add flow at group 1. A null editPosition marks a new pair.
        currentGroupNumber = 1
        editPosition = null
        currentPair = null
        currentGroup1 = null
        currentGroup2 = null
    }


    /*
     Set Data For Adding Second Group
       * stores the model as group 1 or group 2, depending on the current group number
       * in the add flow the callback gets the current group number (1 or 2) and no server id
       * otherwise the callback gets 3 and the server id of the edited group
      */
    fun setDataForAddingSecondGroup(model: GroupSalesParticipants, isAddFlow: Boolean, callback: (groupNumber: Int, serverGroupId: String?) -> Unit) {
        if (currentGroupNumber == 1) {
            currentGroup1 = model
        } else {
            currentGroup2 = model
        }

        if (isAddFlow) {
            if (currentGroupNumber == 1) {
                callback(1, null)
            } else {
                callback(2, null)
            }
        } else {
            // The edit flow needs currentPair, which setDataOnClickOfSingleGroup sets.
            val serverGroupId = if (currentGroupNumber == 1) currentPair!!.firstGroup!!.serverGroupId else currentPair!!.secondGroup!!.serverGroupId
            callback(3, serverGroupId)
        }
    }

    // Switches to the second group before it is added
    fun setDataWhileAddingAnotherGroup(callback: () -> Unit) {
        currentGroupNumber = 2
        callback()
    }

    /* Updating/Inserting Data */
    fun insertOrUpdateSingleItem(response: CreateGroupHeadToHeadResponseDTO, callback: () -> Unit) {
        // Both groups must already be set. This always appends and ignores editPosition, and the
        // pair id goes into both lists at the same index.
        val updateModel = GroupHeadToHeadParticipants()
        currentGroup1!!.serverGroupId = response.groupId
        currentGroup2!!.serverGroupId = response.opponentGroupId
        updateModel.serverId = response.id
        updateModel.firstGroup = currentGroup1
        updateModel.secondGroup = currentGroup2
        currentPair = updateModel
        playersList.add(updateModel)
        playerIdsList.add(response.id)
        callback()
    }

    fun updateSingleGroup(response: GroupSalesBattleSingleGroupResponseDTO, callback: () -> Unit) {
        if (currentGroupNumber == 1) {
            currentGroup1!!.serverGroupId = response.id
            currentPair!!.firstGroup = currentGroup1
            // if old Deleted Player count > 0 and If old group players are deleted then decrease deleted count
            if ((if (oldPair?.firstGroup != null) oldPair!!.firstGroup!!.deletedPlayersCount else 0) > 0 && oldPair!!.firstGroup!!.totalPlayers == oldPair!!.firstGroup!!.deletedPlayersCount && oldPair!!.secondGroup!!.totalPlayers != oldPair!!.secondGroup!!.deletedPlayersCount) deletedUserCount--
        } else {
            currentGroup2!!.serverGroupId = response.id
            currentPair!!.secondGroup = currentGroup2
            // This mirrors the first-group branch. A pair counts once while either side is fully
            // deleted, so the count drops only if the other side was not fully deleted too.
            if ((if (oldPair?.secondGroup != null) oldPair!!.secondGroup!!.deletedPlayersCount else 0) > 0 && oldPair!!.secondGroup!!.totalPlayers == oldPair!!.secondGroup!!.deletedPlayersCount && oldPair!!.firstGroup!!.totalPlayers != oldPair!!.firstGroup!!.deletedPlayersCount) deletedUserCount--
        }
        // playerIdsList is left unchanged because the pair's serverId is not replaced here.
        // editPosition must be set.
        playersList[editPosition!!] = currentPair!!
        callback()
    }
}
