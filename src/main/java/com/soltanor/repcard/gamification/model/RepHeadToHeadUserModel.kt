/*
 * Edit state for choosing the two players of a head-to-head pairing, built on the playersList,
 * playerIdsList, editPosition and deletedUserCount it inherits. players has two slots and
 * currentIndex counts the filled ones. init or setInitialDataForAddingNewItem has to run before
 * addPlayer or removePlayer, because a fresh players list has capacity but no elements and those
 * methods index slots 0 and 1 directly. setDataOnClickOfSingleItem loads a stored pairing and its
 * position, and insertOrUpdateSingleItem then writes currentData back there, or appends it when no
 * position is set.
 */
package com.soltanor.repcard.gamification.model

import com.soltanor.repcard.gamification.network.response.GroupSalesBattleSingleGroupResponseDTO
import com.soltanor.repcard.network.response.gamification.User

class RepHeadToHeadUserModel : GameTypeDataModel() {
    /**
     * Number of player slots in a pairing; currentIndex stays between 0 and this value.
     */
    val MAX: Int = 2
    var currentIndex: Int = 0
    var submittedPlayersServerId: String? = null
    var currentData: RepHeadToHeadParticipants? = null
    var oldData: RepHeadToHeadParticipants? = null
    var players: ArrayList<User?> = ArrayList(MAX)

    fun isCapacityFull(): Boolean {
        return currentIndex == MAX
    }

    /**
     * Fills slot 0 if it is empty, otherwise slot 1, and counts the player; when both slots are
     * taken the call does nothing and currentIndex stays at 2.
     */
    fun addPlayer(player: User) {
        if (players[0] == null && players[1] == null) {
            players[0] = player
            currentIndex++
        } else if (players[0] == null) {
            players[0] = player
            currentIndex++
        } else if (players[1] == null) {
            players[1] = player
            currentIndex++
        }
    }

    /**
     * Clears the slot holding mId, checking slot 0 first, and lowers the count; an id in neither
     * slot changes nothing.
     */
    fun removePlayer(mId: Int) {
        if (players[0]?.id == mId) {
            players[0] = null
            currentIndex--
        } else if (players[1]?.id == mId) {
            players[1] = null
            currentIndex--
        }
    }

    /**
     * Two null slots are added so that addPlayer and removePlayer can index them.
     */
    fun init() {
        players = ArrayList(MAX)
        players.add(null)
        players.add(null)
        currentData = null
        editPosition = null
        currentIndex = 0
    }

    /**
     * Copies the pairing at position into currentData for editing and records position, so
     * insertOrUpdateSingleItem later replaces that element.
     */
    fun setDataOnClickOfSingleItem(position: Int, callback: (Int, Int) -> Unit) {
        editPosition = position
        val tempActiveData =
            playersList[position] as RepHeadToHeadParticipants
        currentData = RepHeadToHeadParticipants()
        currentData!!.player1 = tempActiveData.player1
        currentData!!.player2 = tempActiveData.player2
        currentData!!.submittedPlayersServerId = tempActiveData.submittedPlayersServerId
        // The list element with the players as they were; currentData is a separate copy, so
        // the players later set on it do not show through oldData.
        oldData = tempActiveData
        // Starts from a full count of 2 and takes one off for each deleted player, so a pairing
        // with one deleted user gives currentIndex 1 and one null slot.
        currentIndex = MAX
        // Deleted users (id == -1) leave an empty slot
        var firstPlayer = tempActiveData.player1
        firstPlayer?.let {
            if (it.id == -1) {
                currentIndex--
                firstPlayer = null
            }
        }
        var secondPlayer = tempActiveData.player2
        secondPlayer?.let {
            if (it.id == -1) {
                currentIndex--
                secondPlayer = null
            }
        }
        players = ArrayList()
        players.add(firstPlayer)
        players.add(secondPlayer)
        // Both stored players must be non-null here; a deleted player still passes its id, -1, to
        // the callback.
        callback(tempActiveData.player1!!.id, tempActiveData.player2!!.id)
    }

    /**
     * A pairing with any deleted user lowers deletedUserCount by one, even when both players are
     * deleted; the element and its id are removed at the same index, which keeps the two lists
     * aligned.
     */
    fun removeSingleItemOnSwipe(position: Int) {
        val data = playersList[position] as RepHeadToHeadParticipants
        if (data.player1?.id == -1 || data.player2?.id == -1) {
            deletedUserCount--
        }
        playersList.removeAt(position)
        playerIdsList.removeAt(position)
    }

    /**
     * currentData must be set before this call. When editing, the element and its id at
     * editPosition are replaced, and deletedUserCount drops by one if the replaced pairing held a
     * deleted user.
     */
    fun insertOrUpdateSingleItem(response: GroupSalesBattleSingleGroupResponseDTO) {
        currentData!!.submittedPlayersServerId = response.id
        if (editPosition != null) {
            val position = editPosition!!
            playersList[position] = currentData!!
            playerIdsList[position] = response.id

            oldData?.let {
                if (it.player1?.id == -1 || it.player2?.id == -1) {
                    deletedUserCount--
                }
            }
        } else {
            // Add to end and add to IDs List
            playersList.add(currentData!!)
            playerIdsList.add(response.id)
        }
    }

    fun setInitialDataForAddingNewItem() {
        currentData = null    // Need to reset the data on add click
        currentIndex = 0   // Reset cnt
        players = ArrayList()
        players.add(null)
        players.add(null)
        editPosition = null
    }
}
