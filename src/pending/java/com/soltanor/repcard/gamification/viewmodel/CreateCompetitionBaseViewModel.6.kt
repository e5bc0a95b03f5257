package com.soltanor.repcard.gamification.viewmodel

import android.util.Log
import com.soltanor.repcard.gamification.model.CompetitionDetailsDataModel
import com.soltanor.repcard.gamification.model.GroupHeadToHeadDataModel
import com.soltanor.repcard.gamification.model.GroupHeadToHeadParticipants
import com.soltanor.repcard.gamification.model.GroupSalesBattleUserModel
import com.soltanor.repcard.gamification.model.GroupSalesParticipants
import com.soltanor.repcard.gamification.model.RepHeadToHeadParticipants
import com.soltanor.repcard.gamification.model.RepHeadToHeadUserModel
import com.soltanor.repcard.gamification.model.RepSalesBattleUserModel
import com.soltanor.repcard.gamification.model.ScoringMetricsDataModel
import com.soltanor.repcard.gamification.model.WinnersDetailDataModel
import com.soltanor.repcard.gamification.network.request.CreateCompetitionRequestDTO
import com.soltanor.repcard.gamification.network.request.ScoringMetricRequestDTO
import com.soltanor.repcard.gamification.network.response.TieBreakersRequestItem
import com.soltanor.repcard.gamification.utils.CompetitionType
import com.soltanor.repcard.gamification.utils.DateObject
import com.soltanor.repcard.network.response.gamification.ParticipantDTO
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.util.changeLocalToUtc

class CreateCompetitionBaseViewModel : BaseViewModel() {

    private var competitionType = CompetitionType.REP_SALES_BATTLE
    private var competitionDetails: CompetitionDetailsDataModel? = null
    private var winnersDataModel: WinnersDetailDataModel? = null
    private var scoringMetricsDataModel: ScoringMetricsDataModel? = null
    private var startDateTime: DateObject? = null
    private var endDateTime: DateObject? = null
    private var timeZone: String? = null

    //Rep Sales Battle --> users selection list
    private var repSalesBattleUserData: RepSalesBattleUserModel ? = null


    private var repHeadToHeadUserData: RepHeadToHeadUserModel ? = null


    //Group Sales Battle --> Group selection list
    private var groupSalesBattleUserData: GroupSalesBattleUserModel ? = null


    //Group Head To Head Battle --> Group selection list
    private var groupHeadToHeadUserData: GroupHeadToHeadDataModel ? = null


    private var filteredParticipants: ArrayList<ParticipantDTO> ? = null


    /********CREATE/EDIT COMPETITION****************/
    private fun createCompetitionRequestModel(): CreateCompetitionRequestDTO {
        val requestModel = CreateCompetitionRequestDTO()
        val priseReqDTOList = getPrizesListRequest()
        val scoringMetricReqDTO = getScoringMetricData()
        val competitionRuleDTO = getWinningRule()
        val tieBreakersRequestDTO = getTiebreaker()

        // Holds at most one id, taken from the uploaded file's response. It is always sent here,
        // even when empty.
        val attachmentIds = ArrayList<Int?>()
        competitionDetails?.let { competitionDetail ->
            competitionDetail.networkResponse?.let { attachment ->
                if (attachment.id != null) {
                    attachmentIds.add(attachment.id!!)
                }
            }
        }

        // Rep types fill playerIds, group types fill groupIds, and the other list stays null.
        val playerIdsList = if (isRepSalesBattle()) {
            repSalesBattleUserData!!.playerIdsList
        } else if (isRepHeadToHeadBattle()) {
            repHeadToHeadUserData!!.playerIdsList
        } else {
            null
        }

        val groupsIdsList = if (isGroupSalesBattle()) {
            groupSalesBattleUserData!!.playerIdsList
        } else if (isGroupHeadToHeadBattle()) {
            groupHeadToHeadUserData!!.playerIdsList
        } else {
            null
        }

        requestModel.name = competitionDetails!!.name
        requestModel.description = competitionDetails!!.description
        requestModel.startDate =
            changeLocalToUtc(startDateTime!!.getDate_YYYY_MM_DD_HH_mm_ss_24Hours())
        requestModel.endDate = changeLocalToUtc(endDateTime!!.getDate_YYYY_MM_DD_HH_mm_ss_24Hours())
        requestModel.timezone = timeZone
        requestModel.winnerCounts = winnersDataModel!!.numberOfWinners
        requestModel.type = competitionType.typeName
        requestModel.groupIds = groupsIdsList
        requestModel.playerIds = playerIdsList
        requestModel.scoringMetrics = scoringMetricReqDTO
        requestModel.prizes = priseReqDTOList
        requestModel.competitionRules = competitionRuleDTO
        requestModel.tieBreakersIds = tieBreakersRequestDTO
        requestModel.attachmentIds = attachmentIds
        return requestModel
    }


    /**
     * Builds the edit request, where only fields that have values are copied and unset ones stay
     * at the DTO defaults. Unlike the create path, a missing model is skipped instead of throwing.
     */
    private fun createEditCompetitionRequestModel(): CreateCompetitionRequestDTO {
        val requestModel = CreateCompetitionRequestDTO()
        val priseReqDTOList = getPrizesListRequest()
        val scoringMetricReqDTO = getScoringMetricData()
        val competitionRuleDTO = getWinningRule()
        val tieBreakersRequestDTO = getTiebreaker()

        val attachmentIds = ArrayList<Int?>()
        competitionDetails?.let {
            it.networkResponse?.let { serverFile ->
                if (serverFile.id != null) {
                    attachmentIds.add(serverFile.id!!)
                }
            }
        }

        //---------GET THE USER REQUEST DATA--------------------
        val playerIdsList = if (isRepSalesBattle()) {

            repSalesBattleUserData?.playerIdsList

        } else if (isRepHeadToHeadBattle()) {

            val list = ArrayList<Any>()
            repHeadToHeadUserData?.let {
                val playersList = it.playersList
                for (playersModel in playersList) {

                    playersModel as RepHeadToHeadParticipants

                    var isFilter = false

                    //First check for user 1
                    val isUserOrBattle1 = playersModel.player1
                    if (isUserOrBattle1 != null) {

                        // An id of -1 on either player drops the whole pair from playerIds.
                        // player2 is checked only when player1 did not already drop it.
                        if (isUserOrBattle1.id == -1) {
                            isFilter = true
                        }
                    }

                    //Call this block only when isFilter = false
                    if (!isFilter) {

                        //Check for user 2
                        val isUserOrBattle2 = playersModel.player2
                        if (isUserOrBattle2 != null) {

                            if (isUserOrBattle2.id == -1) {
                                isFilter = true
                            }
                        }
                    }

                    //----------------------------------------

                    //Call this block only when isFilter = false
                    if (!isFilter) {
                        // Every pair that passes the filter must already carry
                        // submittedPlayersServerId, or this throws.
                        val userServerId =
                            playersModel.submittedPlayersServerId!!
                        list.add(userServerId)
                    }
                }
            }

            // An empty result is sent as null rather than as an empty list.
            if (list.size > 0) {
                list
            } else {
                null
            }

        } else {
            null
        }

        val groupsIdsList = if (isGroupSalesBattle()) {

            val list = ArrayList<Any>()

            groupSalesBattleUserData?.let {
                val playersList = it.playersList
                for (playersModel in playersList) {

                    playersModel as GroupSalesParticipants

                    var isFilter = false
                    // A group is dropped only when all of its players are deleted. For example,
                    // totalPlayers 5 and deletedPlayersCount 5 is dropped, while 5 and 3 is kept.
                    // A group with 0 total and 0 deleted is kept because the outer check fails.
                    if (playersModel.deletedPlayersCount > 0) {

                        if (playersModel.totalPlayers == playersModel.deletedPlayersCount) {
                            isFilter = true
                        }
                    }

                    //Call this block only when isFilter = false
                    if (!isFilter) {
                        val groupsServerId = playersModel.serverGroupId!!

                        list.add(groupsServerId)
                    }
                }
            }

            if (list.size > 0) {
                list
            } else {
                null
            }

        } else if (isGroupHeadToHeadBattle()) {

            groupHeadToHeadUserData?.let {
                val list = ArrayList<Any>()
                val playersList = it.playersList
                for (playersModel in playersList) {

                    playersModel as GroupHeadToHeadParticipants

                    Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> item = $playersModel")

                    //WE WILL only INCLUDE THE HEADER WHEN THIS 2 OBJ NOT NULL
                    if (playersModel.firstGroup == null || playersModel.secondGroup == null) {
                        // Pairs missing either group are left out, so the later !! on both groups
                        // cannot fail.
                        continue
                    }

                    // Skip the pair when either group has all its players deleted
                    var isFilter = false
                    // The pair is dropped if either side has every player deleted.
                    if (playersModel.firstGroup!!.deletedPlayersCount > 0 || playersModel.secondGroup!!.deletedPlayersCount > 0) {
                        if ((playersModel.firstGroup!!.totalPlayers == playersModel.firstGroup!!.deletedPlayersCount)
                            || (playersModel.secondGroup!!.totalPlayers == playersModel.secondGroup!!.deletedPlayersCount)
                        ) {
                            isFilter = true
                        }
                    }

                    if (!isFilter) {
                        list.add(playersModel.serverId!!)
                    }
                }
                // The empty-list case becomes null. If groupHeadToHeadUserData is null, the let
                // itself also yields null.
                if (list.size > 0) {
                    list
                } else {
                    null
                }
            }
        } else {
            null
        }
        //---------GET THE USER REQUEST DATA ENDS--------------------


        //SET ONLY CHANGED DATA
        competitionDetails?.let {
            if (it.name != null) {
                requestModel.name = it.name
            }

            if (it.description != null) {
                requestModel.description = it.description
            }
        }

        requestModel.type = competitionType.typeName
        startDateTime?.let {
            requestModel.startDate = changeLocalToUtc(it.getDate_YYYY_MM_DD_HH_mm_ss_24Hours())
        }

        endDateTime?.let {
            requestModel.endDate = changeLocalToUtc(it.getDate_YYYY_MM_DD_HH_mm_ss_24Hours())
        }

        winnersDataModel?.let {
            requestModel.winnerCounts = it.numberOfWinners
        }

        // These three fields are always assigned, even when null, so an edit can clear them.
        requestModel.groupIds = groupsIdsList
        requestModel.playerIds = playerIdsList

        // Empty lists are left out of the request rather than sent empty.
        if (scoringMetricReqDTO.isNotEmpty()) {
            requestModel.scoringMetrics = scoringMetricReqDTO
        }

        if (priseReqDTOList.isNotEmpty()) {
            requestModel.prizes = priseReqDTOList
        }

        requestModel.competitionRules = competitionRuleDTO

        if (tieBreakersRequestDTO.isNotEmpty()) {
            requestModel.tieBreakersIds = tieBreakersRequestDTO
        }

        if (attachmentIds.isNotEmpty()) {
            requestModel.attachmentIds = attachmentIds
        }
        return requestModel
    }

    /**
     * Yields at most one tiebreaker. Its metric is the first selectable entry in the list. If none
     * is selectable, tieBreakerMetricId keeps whatever TieBreakersRequestItem(id) set it to.
     */
    private fun getTiebreaker(): ArrayList<TieBreakersRequestItem> {

        val list = ArrayList<TieBreakersRequestItem>()
        scoringMetricsDataModel?.let { model ->

            model.tieBreaker?.let {

                val requestItem = TieBreakersRequestItem(it.id)

                it.metrics?.let { metricsItemList ->

                    val size = metricsItemList.size
                    for (index in 0 until size) {
                        val metricsItem = metricsItemList[index]
                        if (metricsItem.isSelectable) {
                            requestItem.tieBreakerMetricId = metricsItem.id
                            break
                        }
                    }
                }
                list.add(requestItem)
            }

        }

        return list
    }

    /**
     * Builds one request entry per scoring metric, keeping the order of scoringMetricsList.
     */
    private fun getScoringMetricData(): ArrayList<ScoringMetricRequestDTO> {
        val scoringMetricArrayList = ArrayList<ScoringMetricRequestDTO>()

        scoringMetricsDataModel?.let {
            it.scoringMetricsList?.let {
                for (model in it) {
                    val reqDTO = ScoringMetricRequestDTO()

                    //--------SCORE POINTS-------
                    var points = 1 // (DEFAULT VALUE)
                    try {
                        // Any string that toInt rejects falls back to 1. "5" gives 5, while "",
                        // "abc", " 5" (toInt does not trim) and "99999999999" (overflow) all give
                        // 1.
                        points = model.scorePointStr.toInt()

                    } catch (e: NumberFormatException) {
                        //do nothing
                    }
                    //---------------------------

                    //--------SCORE VALUE-------
                    var value = 1  // (DEFAULT VALUE)
                    try {
                        // Follows the same fallback to 1 as points. For example, "" gives a
                        // metricQuantity of 1.
                        value = model.scoreValueStr.toInt()
                    } catch (e: NumberFormatException) {
                        //do nothing
                    }
                    //---------------------------

                    reqDTO.metricId = model.id
                    reqDTO.metricPoints = points
                    reqDTO.metricQuantity = value

                    scoringMetricArrayList.add(reqDTO)
                }
            }
        }
        return scoringMetricArrayList
    }

    /********CREATE/EDIT COMPETITION ENDS****************/


    fun isRepSalesBattle(): Boolean {
        // The four checks below are mutually exclusive because competitionType holds one value,
        // and it defaults to REP_SALES_BATTLE until changed.
        return (competitionType == CompetitionType.REP_SALES_BATTLE)
    }

    fun isRepHeadToHeadBattle(): Boolean {
        return (competitionType == CompetitionType.REP_HEAD_TO_HEAD)
    }

    fun isGroupSalesBattle(): Boolean {
        return (competitionType == CompetitionType.GROUP_SALES_BATTLE)
    }

    fun isGroupHeadToHeadBattle(): Boolean {
        return (competitionType == CompetitionType.GROUP_HEAD_TO_HEAD)
    }

    fun prepareRepSalesFilteredList(model: RepSalesBattleUserModel): Boolean {

        Log.e("PlayersTest", "CreateCompetitionBaseViewModel : prepareRepSalesFilteredList() method called")

        if (model.playersList.size > 0) {

            Log.d("PlayersTest", "CreateCompetitionBaseViewModel : prepareRepSalesFilteredList() -> inside (model.playersList.size > 0)")
            Log.d("PlayersTest", "CreateCompetitionBaseViewModel : prepareRepSalesFilteredList() -> list = ${model.playersList}")
            Log.d("PlayersTest", "CreateCompetitionBaseViewModel : prepareRepSalesFilteredList() -> set = ${model.usersSet}")

            // filteredParticipants must already be set whenever playersList is non-empty, or this
            // throws. The flags are rebuilt bottom-up: user, then team, then office.
            for (officeItem in filteredParticipants!!) {

                if (!officeItem.team.isNullOrEmpty()) {
                    var totalTeamSelectedInOffice = 0
                    for (teamItem in officeItem.team!!) {

                        if (!teamItem.users.isNullOrEmpty()) {
                            var totalUsersSelectedInTeam = 0

                            for (userItem in teamItem.users!!) {

                                if (model.usersSet.contains(userItem.id)) {
                                    userItem.isUserSelected = true
                                    totalUsersSelectedInTeam += 1
                                } else {
                                    userItem.isUserSelected = false
                                }
                            }

                            // A team counts as selected only when every one of its users is in
                            // usersSet. For example, 3 of 4 users selected leaves the team
                            // unselected. A team with null or empty users keeps its previous
                            // isTeamSelected, and that stale value still counts toward its office.
                            teamItem.isTeamSelected = (totalUsersSelectedInTeam
                                    == teamItem.users!!.size)
                        }

                        if (teamItem.isTeamSelected) {
                            totalTeamSelectedInOffice += 1
                        }
                    }

                    // An office is selected only when all of its teams are selected. Offices with
                    // no teams keep their previous flag.
                    officeItem.isOfficeSelected = (totalTeamSelectedInOffice
                            == officeItem.team!!.size)
                }
            }
            return true
        } else {

            Log.d("PlayersTest", "CreateCompetitionBaseViewModel : prepareRepSalesFilteredList() -> inside else")
        }
        // Returns false without touching any flags when playersList is empty.
        return false
    }
}
