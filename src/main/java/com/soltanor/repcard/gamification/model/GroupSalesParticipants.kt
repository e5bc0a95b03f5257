/*
 * Group model for a group sales battle: a group name that starts as "Default group", the server
 * id, an icon, the member ids in players and playerHashSet, and deleted and total member counts.
 * getPlayerIdsAsString lists the ids from players only, so three ids print as [3,7,9,].
 */
package com.soltanor.repcard.gamification.model

class GroupSalesParticipants : ParticipantsListDataModel() {
    var serverGroupId: String? = null
    var groupName: String = "Default group"
    val players: ArrayList<Int> = ArrayList()
    var playerHashSet: LinkedHashSet<Int> = LinkedHashSet()
    var deletedPlayersCount: Int = 0
    var icon: String? = null
    var totalPlayers: Int = 0

    override fun toString(): String {
        return "{icon = $icon, \t groupName = $groupName, \t playerIds = ${getPlayerIdsAsString()}, \t serverGroupId = $serverGroupId}, \t deletedPlayersCount = $deletedPlayersCount, \t totalPlayers = $totalPlayers}"
    }

    fun getPlayerIdsAsString(): String {
        val temp = StringBuilder()
        temp.append("[")
        for (index in players) {
            temp.append(index)
            temp.append(",")
        }
        return temp.append("]").toString()
    }
}
