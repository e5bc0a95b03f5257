/*
 * List state for a sales battle that keeps playersList, playerIdsList and usersSet in step and
 * counts deleted users, whose userId is -1, in deletedUserCount.
 */
package com.soltanor.repcard.gamification.model

class RepSalesBattleUserModel : GameTypeDataModel() {
    var usersSet: HashSet<Int> = LinkedHashSet()
    /**
     * Empties both lists and the set, zeroes the deleted count, then calls back.
     */
    override fun resetOnClickOfRemoveAll(callback: () -> Unit) {
        playersList.clear()
        playerIdsList.clear()
        usersSet.clear()
        deletedUserCount = 0
        callback.invoke()
    }

    /**
     * A deleted user only lowers the count; any other user's id is also removed from the id list
     * and the set. The callback gets "Edit players" and true while entries remain, otherwise "Add
     * players" and false.
     */
    fun onRemoveSingleItem(position: Int, callBack: (String, Boolean) -> Unit) {
        val data = playersList[position] as RepSalesParticipants
        playersList.removeAt(position)
        if (data.userId != null && data.userId == -1) {
            deletedUserCount--
        } else {
            playerIdsList.remove(data.userId!!)
            usersSet.remove(data.userId!!)
        }
        var temp = ("Add players") to false
        if (playersList.isNotEmpty()) {
            temp = "Edit players" to true
        }
        callBack(temp.first, temp.second)
    }

    override fun toString(): String {
        return "{playerIdsList = $playerIdsList, \t deletedUserCount = $deletedUserCount, \t usersSet = $usersSet}"
    }
}
