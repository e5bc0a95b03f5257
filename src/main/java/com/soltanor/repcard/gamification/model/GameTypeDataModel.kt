/*
 * Holds the participant list, a list of ids kept at the same indexes, an edit position and deleted
 * counters; resetOnClickOfRemoveAll empties both lists, zeroes deletedUserCount, then calls back.
 */
package com.soltanor.repcard.gamification.model

open class GameTypeDataModel {
    var editPosition: Int? = null
    var totalNumberOfDeletedPlayers = 0
    var deletedUserCount = 0
    var playersList = arrayListOf<ParticipantsListDataModel>()
    var playerIdsList = arrayListOf<Any?>()
    var showDeletedPlayersSnackBar:Boolean = true


    open fun resetOnClickOfRemoveAll(callback: () -> Unit) {
        playersList.clear()
        playerIdsList.clear()
        deletedUserCount = 0
        callback()
    }
}
