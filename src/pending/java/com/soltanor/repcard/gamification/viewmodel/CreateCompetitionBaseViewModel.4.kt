package com.soltanor.repcard.gamification.viewmodel

import androidx.lifecycle.MutableLiveData
import com.soltanor.repcard.gamification.model.CompetitionPrizesRequestDataModel
import com.soltanor.repcard.gamification.model.GroupSalesBattleUserModel
import com.soltanor.repcard.gamification.model.GroupSalesParticipants
import com.soltanor.repcard.gamification.model.ParticipantsListDataModel
import com.soltanor.repcard.gamification.model.PrizeProductDataModel
import com.soltanor.repcard.gamification.model.RepSalesBattleUserModel
import com.soltanor.repcard.gamification.model.ScoringMetricsDataModel
import com.soltanor.repcard.gamification.model.WinnersDetailDataModel
import com.soltanor.repcard.gamification.model.network.CompetitionDetailsDTO
import com.soltanor.repcard.gamification.model.network.CompetitionTypeRulesDTO
import com.soltanor.repcard.gamification.model.network.TieBreakerDataDTO
import com.soltanor.repcard.gamification.network.response.GroupSalesBattleModelForEditResponse
import com.soltanor.repcard.gamification.utils.CompetitionType
import com.soltanor.repcard.network.response.gamification.User
import com.soltanor.repcard.ui.BaseViewModel
import java.io.File

class CreateCompetitionBaseViewModel : BaseViewModel() {


    var competitionTypesResponse: CompetitionDetailsDTO? = null
    var competitionType = CompetitionType.REP_SALES_BATTLE
    var scoringMetricsDataModel: ScoringMetricsDataModel? = null
    private var repSalesBattleUserData: RepSalesBattleUserModel? = null
    private var winnersDataModel: WinnersDetailDataModel? = null
    var competitionPrizesDataModel: CompetitionPrizesRequestDataModel? = null
    private var groupSalesBattleUserData: GroupSalesBattleUserModel? = null
    var allPlayerHashMap: HashMap<Int, User>? = null

    private val playersUpdatedFromEditLiveData = MutableLiveData<ArrayList<ParticipantsListDataModel>?>()

    private fun createGroupSalesParticipantsFromEditCompetition(
            groupSalesBattleModelListForEdit: List<GroupSalesBattleModelForEditResponse>?
    ) {
        // An existing model is reused, so repeated calls append groups to the same lists and keep
        // adding to the deleted counters.
        if (groupSalesBattleUserData == null)
            groupSalesBattleUserData = GroupSalesBattleUserModel()
        groupSalesBattleModelListForEdit?.forEach { currentGroup ->
            currentGroup.groupId?.let {
                // Without the player map, no group can be checked, so every group is skipped and
                // nothing is posted.
                if (allPlayerHashMap != null) {
                    val participants = GroupSalesParticipants()
                    val participantsList = ArrayList<Int>()
                    // The set drops repeated ids and keeps first-seen order, while
                    // participantsList keeps every present id, repeats included.
                    val playerIdHashSet = LinkedHashSet<Int>()
                    // Counts this group's player ids that are not in allPlayerHashMap. It is added
                    // to the battle-wide total below and stored as the group's
                    // deletedPlayersCount.
                    var totalDeletedGroups = 0
                    currentGroup.playerIds?.let {
                        participants.totalPlayers = it.size
                        it.forEach { playerId ->
                            if (allPlayerHashMap?.containsKey(playerId.toInt()) == true) {
                                playerIdHashSet.add(playerId.toInt())
                                participantsList.add(playerId.toInt())
                            } else {
                                totalDeletedGroups++
                            }
                        }
                    }
                    groupSalesBattleUserData?.apply {
                        totalNumberOfDeletedPlayers += totalDeletedGroups
                    }
                    participants.apply {
                        groupName = currentGroup.groupName ?: ""
                        players.addAll(participantsList)
                        playerHashSet = playerIdHashSet
                        icon = currentGroup.groupIcon
                        serverGroupId = currentGroup.groupId
                        deletedPlayersCount = totalDeletedGroups
                    }

                    // A group counts as deleted when none of its listed players remain. For
                    // example, 3 ids with all 3 missing adds 1. An empty playerIds list (0 == 0)
                    // also counts.
                    if (participants.totalPlayers == participants.deletedPlayersCount) {
                        groupSalesBattleUserData?.deletedUserCount = groupSalesBattleUserData?.deletedUserCount!! + 1
                    }
                    groupSalesBattleUserData?.playerIdsList?.add(currentGroup.groupId)
                    groupSalesBattleUserData?.playersList?.add(participants)
                }
            }
        }
        // Observers are notified only when at least one group was collected.
        if (groupSalesBattleUserData?.playersList?.size ?: 0 > 0) {
            playersUpdatedFromEditLiveData.value = groupSalesBattleUserData?.playersList
        }
    }

    /**
     * Returns (null, null) when allPlayerHashMap is null. An id missing from the map becomes a
     * placeholder User with id -1.
     */
    private fun getRepPairForEditCompetition(p1ID: Int, p2ID: Int): Pair<User?, User?> {

        var playerOne: User? = null
        var playerTwo: User? = null

        // Player 1
        if (allPlayerHashMap != null) {
            if (allPlayerHashMap?.containsKey(p1ID) == true) {
                allPlayerHashMap?.get(p1ID)?.apply {
                    // Builds a new User from the map entry's fields instead of returning the map's
                    // object.
                    playerOne = User(id, image, name, type)
                }
            } else {
                playerOne = User(-1, null, "Deleted User", null)
            }

            // Player 2
            if (allPlayerHashMap != null) {
                if (allPlayerHashMap?.containsKey(p2ID) == true) {
                    allPlayerHashMap?.get(p2ID)?.apply {
                        playerTwo = User(id, image, name, type)
                    }
                } else {
                    playerTwo = User(-1, null, "Deleted User", null)
                }
            }
        }
        return Pair(playerOne, playerTwo)
    }

         fun initScoringRule(winningRule : CompetitionTypeRulesDTO) {
        // Keeps an existing model and changes only its winning rule.
        if (scoringMetricsDataModel == null)
            scoringMetricsDataModel = ScoringMetricsDataModel()
        competitionTypesResponse?.data?.competitionList?.forEach { competition ->
            if (competitionType.typeName == competition.competitionType) {
                if ((competition.rules?.size ?: 0) > 0) {
                    // The given rule is applied only if the current type offers at least one rule;
                    // otherwise it is cleared.
                    scoringMetricsDataModel?.competitionWinningRule = winningRule
                } else {
                    scoringMetricsDataModel?.competitionWinningRule = null
                }
            }
        }
    }
     fun initScoringMetricModel() {
        // Replaces any previous model, so earlier metrics, rule and tie breaker are discarded.
        scoringMetricsDataModel = ScoringMetricsDataModel()
        scoringMetricsDataModel?.scoringMetricsList = ArrayList()
        competitionTypesResponse?.data?.competitionList?.forEach { competition ->
            if (competitionType.typeName == competition.competitionType) {
                if ((competition.rules?.size ?: 0) > 0) {
                    // The first rule of the matching competition type is the default winning rule.
                    scoringMetricsDataModel?.competitionWinningRule = competition?.rules?.get(0)
                } else {
                    scoringMetricsDataModel?.competitionWinningRule = null
                }

            }
        }
        competitionTypesResponse?.data?.competitionList?.forEach { competition ->
            if (competitionType.typeName == competition.competitionType) {
                if (competition?.tieBreaker?.size ?: 0 > 0) {
                    val tieBreaker = competition?.tieBreaker?.get(0)
                    tieBreaker?.apply {
                        // Copies the first tie breaker, always with isNoTies set to true.
                        scoringMetricsDataModel?.tieBreaker = TieBreakerDataDTO(
                            id = id,
                            ruleName = ruleName,
                            points = points,
                            isNoTies = true
                        )
                    }
                } else
                    scoringMetricsDataModel?.tieBreaker = null
            }
        }
    }

    fun initWinnersDataModel(winnerCounts : Int? =null) {
        winnersDataModel = WinnersDetailDataModel()
        when (competitionType) {
            CompetitionType.REP_SALES_BATTLE -> {
                winnersDataModel?.apply {
                    winnersCountApplicable = true
                    // Requires repSalesBattleUserData and its playersList to be set before this
                    // call. The cap is 3, so 5 players gives 3 and 2 players gives 2.
                    maxWinners = if (repSalesBattleUserData?.playersList?.size!! > 3) 3 else repSalesBattleUserData?.playersList?.size!!
                    allPlayersCount = repSalesBattleUserData?.playersList?.size!!
                    // Defaults to a single winner when no count is passed.
                    numberOfWinners = winnerCounts ?:   1
                }
            }
            CompetitionType.GROUP_SALES_BATTLE -> {
                winnersDataModel?.apply {
                    winnersCountApplicable = true
                    // Requires groupSalesBattleUserData and its playersList to be set first.
                    // Groups are capped at 3 winners like reps.
                    maxWinners = if (groupSalesBattleUserData?.playersList?.size!! > 3) 3 else groupSalesBattleUserData?.playersList?.size!!
                    allPlayersCount = groupSalesBattleUserData?.playersList?.size!!
                    numberOfWinners = winnerCounts?: 1
                }
            }
            else -> {
                // All other competition types get one fixed winner, and the count cannot be
                // changed.
                winnersDataModel?.winnersCountApplicable = false
                winnersDataModel?.maxWinners = 1
                winnersDataModel?.numberOfWinners = 1
            }
        }
    }


    fun initCompetitionPrizesDataModel() {
        competitionPrizesDataModel = CompetitionPrizesRequestDataModel()
        competitionPrizesDataModel?.apply {
            if (isHeadToHeadBattle()) {
                salesBattle = false
                headToHeadWinnerPrize = PrizeProductDataModel()
                headToHeadLoserPrize = PrizeProductDataModel()
            } else {
                salesBattle = true
                prizesList = ArrayList()
                // Adds one empty prize slot per winner, so 3 winners give 3 slots. This depends on
                // initWinnersDataModel having run; otherwise the list stays empty.
                for (startFrom in 1..(winnersDataModel?.numberOfWinners ?: 0)) {
                    prizesList!!.add(PrizeProductDataModel())
                }
                loserPunishment = null
            }
        }
    }
    fun isSalesBattle(): Boolean {
        return competitionType == CompetitionType.REP_SALES_BATTLE || competitionType == CompetitionType.GROUP_SALES_BATTLE
    }
    fun isHeadToHeadBattle(): Boolean {
        return competitionType == CompetitionType.REP_HEAD_TO_HEAD || competitionType == CompetitionType.GROUP_HEAD_TO_HEAD
    }


    /**
     * Delegates the upload to BaseViewModel.uploadPicV2.
     */
    fun addNewProductToServer(name: String, description: String, file: File, fileType: String) {
        uploadPicV2(name, description, file, fileType)
    }


}
