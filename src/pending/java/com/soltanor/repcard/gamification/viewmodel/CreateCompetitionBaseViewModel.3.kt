package com.soltanor.repcard.gamification.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.soltanor.repcard.gamification.model.GroupHeadToHeadDataModel
import com.soltanor.repcard.gamification.model.GroupHeadToHeadParticipants
import com.soltanor.repcard.gamification.model.GroupSalesParticipants
import com.soltanor.repcard.gamification.model.ParticipantsListDataModel
import com.soltanor.repcard.gamification.model.RepHeadToHeadParticipants
import com.soltanor.repcard.gamification.model.RepHeadToHeadUserModel
import com.soltanor.repcard.gamification.model.RepSalesBattleUserModel
import com.soltanor.repcard.gamification.model.RepSalesParticipants
import com.soltanor.repcard.gamification.network.response.GroupHeadToHEadModelForEditResponse
import com.soltanor.repcard.gamification.network.response.GroupSalesBattleModelForEditResponse
import com.soltanor.repcard.gamification.network.response.RepHeadToHEadModelForEditResponse
import com.soltanor.repcard.network.response.gamification.User
import com.soltanor.repcard.ui.BaseViewModel

class CreateCompetitionBaseViewModel : BaseViewModel() {

    val playersUpdatedFromEditLiveData = MutableLiveData<ArrayList<ParticipantsListDataModel>>()
    private var  repHeadToHeadUserData: RepHeadToHeadUserModel? = null
    private var groupHeadToHeadUserData: GroupHeadToHeadDataModel? = null
    private var repSalesBattleUserData: RepSalesBattleUserModel? = null
    /**
     * Keyed by user id. A server id missing from this map is treated as a deleted player. While
     * the map is null, rep sales counts every id as deleted and both head-to-head builders skip
     * every entry.
     */
    private var allPlayerHashMap: HashMap<Int?, User>? = null



    private fun prepareRepSalesBattleDataFromEdit(serverPlayerIdsList: List<Int?>) {

        Log.e("PlayersTest", "CreateCompetitionBaseViewModel : prepareRepSalesBattleDataFromEdit() method called")
        Log.d("PlayersTest", "serverPlayerIdsList = $serverPlayerIdsList")

        if (repSalesBattleUserData == null) {
            Log.d("PlayersTest", "CreateCompetitionBaseViewModel : prepareRepSalesBattleDataFromEdit() -> (repSalesBattleUserData == null)")
            repSalesBattleUserData = RepSalesBattleUserModel()
        }
        // The count is reset on each call so it reflects only this server list.
        repSalesBattleUserData?.deletedUserCount = 0

        val tempList = ArrayList<RepSalesParticipants>()
        val playerIdList = ArrayList<Int>()
        for (playerID in serverPlayerIdsList) {
            val r: RepSalesParticipants? =
                if (allPlayerHashMap != null && allPlayerHashMap!!.containsKey(playerID)) {
                    val p = allPlayerHashMap!![playerID!!]
                    p?.let { user ->
                        RepSalesParticipants(user.id, user.image, user.name)
                    }
                } else {
                    repSalesBattleUserData?.deletedUserCount = (repSalesBattleUserData?.deletedUserCount?:0) + 1
                    // The -1 placeholder keeps the deleted slot visible in playersList but is kept
                    // out of playerIdList and usersSet.
                    RepSalesParticipants(-1, null, "Deleted User")
                }
            r?.let { participants ->
                if(!(participants.userId != null && participants.userId == -1)){
                    val userId = participants.userId!!
                    playerIdList.add(userId)
                }
                tempList.add(participants)
            }
        }
        repSalesBattleUserData?.deletedUserCount = repSalesBattleUserData?.deletedUserCount!!
        // Each deleted slot here is one player, so both counters end equal.
        repSalesBattleUserData?.totalNumberOfDeletedPlayers = repSalesBattleUserData?.deletedUserCount ?: 0

        // An empty server list leaves the earlier lists unchanged and posts nothing.
        if (tempList.size > 0) {
            Log.d("PlayersTest", "CreateCompetitionBaseViewModel : prepareRepSalesBattleDataFromEdit() -> inside (tempList.size > 0)")

            // A linked set keeps server order and drops duplicates, while playerIdsList keeps
            // them. For example, ids [5, 7, 5] give playerIdsList [5, 7, 5] and usersSet {5, 7}.
            val userSet = linkedSetOf<Int?>()
            for (i in playerIdList) {
                userSet.add(i)
            }
            repSalesBattleUserData!!.playersList.clear()
            repSalesBattleUserData!!.playerIdsList.clear()
            repSalesBattleUserData!!.playerIdsList.addAll(playerIdList)
            repSalesBattleUserData!!.playersList.addAll(tempList)
            repSalesBattleUserData!!.usersSet = userSet
            Log.d("PlayersTest", "CreateCompetitionBaseViewModel : prepareRepSalesBattleDataFromEdit() -> repSalesBattleUserData created as = $repSalesBattleUserData)")
            // Assigning value delivers synchronously and must happen on the main thread.
            playersUpdatedFromEditLiveData.value = repSalesBattleUserData!!.playersList
        }
    }

    private fun prepareRepHeadToHeadParticipantsFromEditResponse(repheadToHead: List<RepHeadToHEadModelForEditResponse>?) {
        if (repHeadToHeadUserData == null)
            repHeadToHeadUserData = RepHeadToHeadUserModel()

        if (repheadToHead != null) {
            for (rThh in repheadToHead) {
                // Only entries with exactly two player ids are used. Any other size is skipped.
                if (rThh.playerIds != null && rThh.playerIds!!.size == 2 && allPlayerHashMap != null) {

                    val participants = RepHeadToHeadParticipants()

                    val playersPair = getRepPairForEditCompetition(rThh.playerIds!![0]!!, rThh.playerIds!![1]!!)
                    if (playersPair.first != null && playersPair.second != null) {
                        val player1 = playersPair.first
                        val player2 = playersPair.second
                        // deletedUserCount counts pairs with at least one player whose id is -1,
                        // while totalNumberOfDeletedPlayers counts the players themselves. A pair
                        // with both deleted adds 1 and 2.
                        if (player1?.id == -1 || player2?.id == -1) {
                            repHeadToHeadUserData?.deletedUserCount = (repHeadToHeadUserData?.deletedUserCount?:0) + 1
                            if(player1?.id == -1) repHeadToHeadUserData?.totalNumberOfDeletedPlayers = (repHeadToHeadUserData?.totalNumberOfDeletedPlayers?:0) + 1
                            if(player2?.id == -1) repHeadToHeadUserData?.totalNumberOfDeletedPlayers = (repHeadToHeadUserData?.totalNumberOfDeletedPlayers?:0) + 1
                        }
                        // Deleted counts are already updated above, so a pair without headToHeadId
                        // still adds to them even though it is dropped from the lists.
                        if (rThh.headToHeadId != null) {
                            repHeadToHeadUserData?.playerIdsList?.add(rThh.headToHeadId!!)
                            participants.submittedPlayersServerId = rThh.headToHeadId
                            participants.player1 = playersPair.first
                            participants.player2 = playersPair.second
                            repHeadToHeadUserData?.playersList?.add(participants)
                        }
                    }
                }
            }
        }
        // The lists are appended to and never cleared, so calling this again adds to earlier
        // entries. The whole accumulated list is posted.
        if (repHeadToHeadUserData != null && repHeadToHeadUserData?.playersList?.isNotEmpty() == true) {
            playersUpdatedFromEditLiveData.value = this.repHeadToHeadUserData?.playersList
        }
    }

    private fun prepareGroupHeadToHeadDataFromEditResponse(headToHeadGroups: List<GroupHeadToHEadModelForEditResponse>?) {
        if (groupHeadToHeadUserData == null)
            groupHeadToHeadUserData = GroupHeadToHeadDataModel()

        if (headToHeadGroups != null) {
            for (gThh in headToHeadGroups) {
                if (gThh.headToHeadId != null && gThh.groupIds != null && gThh.groupIds!!.size == 2 && allPlayerHashMap != null) {

                    val participants = GroupHeadToHeadParticipants()


                    // Index 0 fills firstGroup and index 1 fills secondGroup.
                    for (i in 0 until 2) {

                        val tempSet = linkedSetOf<Int?>()
                        var deletedPlayerCount = 0
                        val playerIds = gThh.groupIds!![i]!!.playerIds
                        if (playerIds != null)
                            for (pid in playerIds) {
                                if (allPlayerHashMap!!.containsKey(pid)) {
                                    tempSet.add(pid)
                                } else {
                                    deletedPlayerCount++
                                }
                            }
                        groupHeadToHeadUserData?.totalNumberOfDeletedPlayers =
                            (groupHeadToHeadUserData?.totalNumberOfDeletedPlayers
                                ?: 0) + deletedPlayerCount
                        val p = GroupSalesParticipants()
                        p.groupName =gThh.groupIds!![i]!!.groupName?:""
                        // If players is null, the ids are kept only in playerHashSet.
                        p.players?.addAll(tempSet)
                        p.playerHashSet =tempSet
                        // totalPlayers counts every server id, deleted ones included, so
                        // deletedPlayersCount == totalPlayers means no live player is left. For
                        // example, 4 ids with 1 missing give total 4, deleted 1 and a set of 3. A
                        // group with null playerIds gives 0 == 0 and counts as deleted.
                        p.totalPlayers = gThh.groupIds!![i]!!.playerIds?.size ?: 0
                        p.icon = gThh.groupIds!![i]!!.groupIcon
                        p.serverGroupId = gThh.groupIds!![i]!!.groupId
                        p.deletedPlayersCount = deletedPlayerCount
                        if (i == 0) {
                            participants.firstGroup = p
                        } else {
                            participants.secondGroup = p
                        }
                    }
                    // A head-to-head counts as deleted once either group has lost all of its players.
                    if (participants.firstGroup?.deletedPlayersCount == participants.firstGroup?.totalPlayers
                        || participants.secondGroup?.deletedPlayersCount == participants.secondGroup?.totalPlayers
                    ) {
                        groupHeadToHeadUserData?.deletedUserCount =
                            (groupHeadToHeadUserData?.deletedUserCount ?: 0) + 1
                    }
                    participants.serverId = gThh.headToHeadId
                    groupHeadToHeadUserData?.playerIdsList?.add(gThh.headToHeadId!!)
                    groupHeadToHeadUserData?.playersList?.add(participants)
                }
            }
        }
        if (groupHeadToHeadUserData != null && groupHeadToHeadUserData?.playersList?.isNotEmpty() == true) {
            playersUpdatedFromEditLiveData.value = groupHeadToHeadUserData?.playersList
        }
    }
}
