package com.soltanor.repcard.gamification.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.soltanor.repcard.gamification.model.CompetitionDetailsDataModel
import com.soltanor.repcard.gamification.model.CompetitionPrizesRequestDataModel
import com.soltanor.repcard.gamification.model.GroupSalesParticipants
import com.soltanor.repcard.gamification.model.PrizeProductDataModel
import com.soltanor.repcard.gamification.model.ScoringMetricsDataModel
import com.soltanor.repcard.gamification.model.WinnersDetailDataModel
import com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryPrize
import com.soltanor.repcard.gamification.network.response.CompetitionDetailForEditResponseModel
import com.soltanor.repcard.gamification.utils.DateObject
import com.soltanor.repcard.network.response.gamification.ParticipantDTO
import com.soltanor.repcard.network.response.gamification.User
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.util.changeLocalToUtc
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * View model for creating a competition. Compares locally edited competition data with
 * the server's edit response and collects the selected player ids for group sales battles.
 */
class CreateCompetitionBaseViewModel :BaseViewModel() {

    private  var scoringMetricsDataModel : ScoringMetricsDataModel? = null
    private  var competitionPrizesDataModel: CompetitionPrizesRequestDataModel? = null
    private  var winnersDataModel: WinnersDetailDataModel? = null
    private val competitionDetailsForEditResponseLiveData =
        MutableLiveData<CompetitionDetailForEditResponseModel>()





        /**
         * Returns true when either list is null or empty, so two empty lists count as changed.
         */
        private fun metricsChanged(
        scoringMetricsList: ArrayList<CompetitionMetricDTO>?,
        metrics: List<CompetitionMetricDTO>?
    ): Boolean {
        if (scoringMetricsList.isNullOrEmpty() || metrics.isNullOrEmpty()) {
            return true
        }

        if (scoringMetricsList.size != metrics.size) {
            return true
        }

        // Sizes are equal at this point, so indexing one list by the other's index stays in range.
        var metricEdited1= false
        scoringMetricsList.forEachIndexed { index, it ->
            if (!metricEdited1) {
                metricEdited1  = !isMetricEqual(scoringMetricsList[index], metrics[index])
            }
        }
        var metricEdited2= false
        metrics.forEachIndexed { index, it ->
            if (!metricEdited2) {
                metricEdited2  = !isMetricEqual(scoringMetricsList[index], metrics[index])
            }
        }

        return metricEdited1 || metricEdited2
    }

    /**
     * Clears every field that still matches the server's edit response, so only edited values stay
     * set. Nothing happens while the response LiveData holds no value.
     */
    private fun prepareApiDataForEditCompetition() {
        Log.e("MultipleCallsTest","ViewModel : prepareApiDataForEditCompetition method called")
        competitionDetailsForEditResponseLiveData.value.let {
            if (it!= null) {
                // 2. Competition Details ##############################################################

                // -- Start Date and Time
                val startDateTime = this.startDateTime
                val startDate = startDateTime?.let { object_it ->
                    object_it.getDate_YYYY_MM_DD_HH_mm_ss_24Hours()?.let { string_it ->
                        changeLocalToUtc(string_it)
                    }
                }
                // Local times are converted to UTC before comparing, because the server dates are
                // compared as UTC strings. Both dates are cleared together, and only when both
                // match.
                if (it.startDate == startDate) {
                    // -- End Date and Time
                    val endDateTime = this.endDateTime
                    var endDate = endDateTime?.let { object_it ->
                        object_it.getDate_YYYY_MM_DD_HH_mm_ss_24Hours()?.let { string_it ->
                            changeLocalToUtc(string_it)
                        }
                    }

                    // Dates are dropped only when neither of them was edited
                    if (it.endDate == endDate) {
                        this.startDateTime = null
                        this.endDateTime = null
                    }
                }



                // ------------- Removing fields that are not edited  ------------------

                //  1. Competition Name, Competition Description

                if (competitionDetails != null) {
                    // 1. Competition Name
                    if (it.competitionName == competitionDetails?.name) {
                        competitionDetails?.name = null
                    }
                    // 2. Competition Description
                    if (it.description == competitionDetails?.description) {
                        competitionDetails?.description = null
                    }
                    // 3. competitionImage - IddForImage
                    if (!it.attachment.isNullOrEmpty() || competitionDetails?.getNetworkResponse() != null) {
                        // The image is kept unless the first server attachment has the same id as
                        // the local network response. It is cleared at 122 when neither side has
                        // an image.
                        if (it?.attachment != null && it?.attachment?.size!! > 0 && competitionDetails?.getNetworkResponse() != null && it?.attachment?.get(
                                0
                            )?.id == competitionDetails?.getNetworkResponse()?.getId()
                        ) {
                            if (competitionDetails != null) {
                                competitionDetails!!.setNetworkResponse(null)
                            }
                        }
                    } else {
                        if (competitionDetails != null) {
                            competitionDetails!!.setNetworkResponse(null)
                        }
                    }


                    // When name, description and image all match the server, the whole details
                    // model is dropped.
                    if (competitionDetails?.name == null && competitionDetails?.description == null && competitionDetails?.getNetworkResponse() == null) {
                        competitionDetails = null
                    }
                }

                // 2. Winners Count
                if (winnersDataModel != null) {
                    var winnerCount = it.winnerCounts
                    // A null server winner count never matches, so the winners model is kept.
                    if (winnerCount != null && winnerCount == winnersDataModel!!.getNumberOfWinners()) {
                        winnersDataModel = null
                    }
                }

                // 3. Scoring Rule
                this.timeZone = null

                // The metrics list is cleared only when every metric matches, a winning rule
                // exists and its points were not updated.
                if (scoringMetricsDataModel == null ||
                    metricsChanged(scoringMetricsDataModel?.getScoringMetricsList(), it.metrics)) {
                    // do nothing because it is the changed metrics!
                } else {
                    if ( scoringMetricsDataModel?.getCompetitionWinningRule() != null && scoringMetricsDataModel?.getCompetitionWinningRule()?.isPointUpdated() == false) {
                        scoringMetricsDataModel?.setScoringMetricsList(null)
                    }
                }

                // 4. Prizes
                if (competitionPrizesDataModel == null ||
                    prizesChanged(competitionPrizesDataModel!!, it.prizes)) {
                    // do nothing because it is the changed prizes arraylist!
                } else {
                    this.competitionPrizesDataModel = null
                }

                // -1 with a null metric id means no tie breaker is chosen.
                if (tieBreakerId == -1 && tieBreakerMetricId == null) {
                    //  set tiebreak as null
                    scoringMetricsDataModel?.setTieBreaker(null)
                }

                // 5. Winner Rule is edited or not
                var ruleEditedAtIndex0 = false
                // The winning rule counts as edited unless its id equals the first server rule's
                // id and its points were not updated. A missing local rule or an empty server rule
                // list also counts as edited.
                if (scoringMetricsDataModel != null && scoringMetricsDataModel?.getCompetitionWinningRule() != null) {
                    if (!it.rules.isNullOrEmpty()) {
                        // rule id
                        if (scoringMetricsDataModel?.getCompetitionWinningRule()!!
                                .getId() == it.rules[0].getId()
                        ) {
                            if (scoringMetricsDataModel?.getCompetitionWinningRule()!!
                                    .isPointUpdated()
                            ) {
                                ruleEditedAtIndex0 = true
                            }

                        } else {
                            ruleEditedAtIndex0 = true
                        }
                    } else {
                        ruleEditedAtIndex0 = true
                    }
                } else {
                    ruleEditedAtIndex0 = true
                }

                if (!ruleEditedAtIndex0) {
                    scoringMetricsDataModel?.setCompetitionWinningRule(null)
                }
            }
        }
    }

    private fun prizesChanged(
        localPrizes: CompetitionPrizesRequestDataModel,
        serverPrizes: List<SummaryPrize>?
    ): Boolean {
        // Head to head needs exactly two server prizes, at positions 1 and 2. Any other shape, or
        // a missing local winner or loser prize, counts as changed.
        if (localPrizes?.isSalesBattle() == false) {
            // Head to Head case
            val winnerPrize: PrizeProductDataModel? = localPrizes?.getHeadToHeadWinnerPrize()
            val loserPrize: PrizeProductDataModel? = localPrizes?.getHeadToHeadLoserPrize()
            var winnerPrizeFromEdit: SummaryPrize? =
                serverPrizes?.takeIf { it.size == 2 }?.let { prizes ->
                    if (prizes[0].position == 1) prizes[0]
                    else if (prizes[1].position == 1) prizes[1]
                    else null
                }
            val loserPrizeFromEdit: SummaryPrize? =
                serverPrizes?.takeIf { it.size == 2 }?.let { prizes ->
                    if (prizes[0].position == 2) prizes[0]
                    else if (prizes[1].position == 2) prizes[1]
                    else null
                }
            return !(winnerPrize != null && loserPrize != null && winnerPrizeFromEdit != null && loserPrizeFromEdit != null &&
                    isPrizeEqual(winnerPrize, winnerPrizeFromEdit) &&
                    isPrizeEqual(loserPrize, loserPrizeFromEdit)
                    )
        } else {
            // Sales Battle case
            val winnerPrize: List<PrizeProductDataModel>? = localPrizes?.getPrizesList()
            // Punishments are found by type "punishment". If there are several, the last one is
            // used.
            val punishmentFromEdit: SummaryPrize? =
                serverPrizes?.findLast { it.type == "punishment" }
            val winnerPrizeFromEdit: List<SummaryPrize> = serverPrizes?.filter { !it.type.equals("punishment") } ?: listOf()
            // This writes a position into the local punishment before comparing, so it sits right
            // after the winner prizes. For example, 3 winner prizes give the punishment position
            // 4.
            var byPost: Int = if (localPrizes?.getLoserPunishment() != null) winnerPrize!!.size + 1 else (winnerPrize?.size ?: 0)
            localPrizes?.getLoserPunishment()?.apply {
                position = byPost
            }
            // A punishment on only one side counts as changed.
            if ((localPrizes?.getLoserPunishment() != null && punishmentFromEdit == null) ||
                (localPrizes?.getLoserPunishment() == null && punishmentFromEdit != null)) {
                return true
            }
            var punishmentChanged = false
            if (localPrizes?.getLoserPunishment() != null && punishmentFromEdit != null) {
                punishmentChanged = !isPrizeEqual(localPrizes.getLoserPunishment()!!, punishmentFromEdit)
            }
            // Winner prizes match only when both lists are non-empty and the same size. They are
            // then compared pairwise by index, so a reordered list counts as changed.
            val isPrizes = ((winnerPrize != null || winnerPrize?.isNotEmpty() == true) && (winnerPrizeFromEdit != null || winnerPrizeFromEdit.isNotEmpty() == true) &&
                    !winnerPrize.isNullOrEmpty() && winnerPrizeFromEdit.isNotEmpty() &&
                    winnerPrize.size == winnerPrizeFromEdit.size)
            var prizesChanged = isPrizes.not()
            if (isPrizes) {
                run {
                    winnerPrizeFromEdit.forEachIndexed { index, prize ->
                        if (!prizesChanged) {
                            prizesChanged = !isPrizeEqual(winnerPrize!![index], prize)
                        }
                    }
                    return@run
                }
                run {
                    winnerPrize.forEachIndexed { index, prize ->
                        if (!prizesChanged) {
                            prizesChanged = !isPrizeEqual(prize!!, winnerPrizeFromEdit[index])
                        }
                    }
                    return@run
                }
                if (!prizesChanged) {
                    prizesChanged = false
                }
            }
            return punishmentChanged || prizesChanged
        }
    }
    /**
     * Local score strings are parsed with toInt. Text that is not a number throws, and the catch
     * reports the metric as not equal. A null on either side is also not equal.
     */
    fun isMetricEqual(localMetric: CompetitionMetricDTO?, serverMetricFromEdit: CompetitionMetricDTO?): Boolean {
        return try {
            localMetric?.let { localMetric ->
                serverMetricFromEdit?.let { serverMetricFromEdit ->
                    localMetric.getId() == serverMetricFromEdit.getId() &&
                            localMetric.getScorePointStr().toInt() == serverMetricFromEdit.getMetricPoints() &&
                            localMetric.getScoreValueStr().toInt() == serverMetricFromEdit.getMetricQuantity()
                }
            } ?: false
        } catch (ex: Exception) {
            false
        }
    }
    /**
     * A local prize with a null position never equals a server prize.
     */
    fun isPrizeEqual(localPrize: PrizeProductDataModel, serverPrizeFromEdit: SummaryPrize): Boolean {
        return localPrize.getType() == serverPrizeFromEdit.getType() &&
                localPrize.getPrizeType() == serverPrizeFromEdit.getPrizeType() &&
                localPrize.getPosition() != null &&
                localPrize.getPosition() == serverPrizeFromEdit.getPosition() &&
                localPrize.getProductId() == serverPrizeFromEdit.getPrizeId() &&
                localPrize.getTitle() == serverPrizeFromEdit.getPrizeDisplayName()
    }

    /**
     * Observers of _listParticipants receive null.
     */
    fun setParticipantsAsNull() {
        _listParticipants.value = null
    }

    private var tieBreakerId:Int = -1
    private var tieBreakerMetricId: Int?=null
    private var timeZone: String? = null
    private var startDateTime: DateObject? = null
    private var endDateTime: DateObject? = null


    private var filteredParticipants: ArrayList<ParticipantDTO>? = null
    private var _listParticipants = MutableLiveData<ArrayList<ParticipantDTO>>()
    private var competitionDetails: CompetitionDetailsDataModel? = null

    /**
     * Relies on getSelectedPlayerIdsData calling back synchronously before returning. Returns null
     * when no player is selected or filteredParticipants is null.
     */
    fun createGroupForGroupSalesBattleList(mGroupName: String, mGroupIcon: String): GroupSalesParticipants? {
        Log.d("GamificationFlow","CreateCompetitionBaseViewModel : createGroupForGroupSalesBattleList method called")
        var apiObject: GroupSalesParticipants? = null
        getSelectedPlayerIdsData { playerIds, playerIdHashMap ->
            Log.d("GamificationFlow","CreateCompetitionBaseViewModel : createGroupForGroupSalesBattleListCallback method called")
            if (playerIds?.isNotEmpty() == true) {
                // API Object  - GroupSalesParticipants
                apiObject = GroupSalesParticipants(mGroupName, mGroupIcon, playerIds)
            }
        }
        return apiObject
    }

    /**
     * The callback is never called when filteredParticipants is null. It gets (null, null) when no
     * user is selected.
     */
    fun getSelectedPlayerIdsData(callback: (playerIds: ArrayList<Int>?, playerIdHashMap: LinkedHashSet<Int>?) -> Unit) {
        Log.d("GamificationFlow", "CreateCompetitionBaseViewModel : getSelectedPlayerIdsData method called")
        val mList = ArrayList<Int>()
        val playerIdHashMap = LinkedHashSet<Int>()

        val participants: ArrayList<ParticipantDTO>? = filteredParticipants
        participants?.let { participantList ->
            Log.d("GamificationFlow","BottomSheet : viewModel.filteredParticipants? not null")
            for (participant in participantList) {
                participant.team?.let { teamList ->

                    for (team in teamList) {
                        team.getUsers()?.let { members ->

                            // fill mList
                            members.forEach { key: User ->
                                if (key.isUserSelected) {
                                    // A user listed under several teams is added to mList once per
                                    // team. playerIdHashMap keeps each id only once, in first-seen
                                    // order.
                                    mList.add(key.id)

                                    playerIdHashMap.add(key.id)
                                }
                            }
                        }
                    }
                }
            }
            if (mList.size > 0) {
                Log.d("GamificationFlow","CreateCompetitionBaseViewModel : getSelectedPlayerIdsData -> inside (mList.size > 0)")
                callback.invoke(mList, playerIdHashMap)
            } else {
                Log.d("GamificationFlow","CreateCompetitionBaseViewModel : getSelectedPlayerIdsData -> inside else")

                callback.invoke(null, null)
            }
        }
    }




}
