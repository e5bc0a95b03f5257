package com.soltanor.repcard.gamification.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.soltanor.repcard.gamification.model.CompetitionDetailsDataModel
import com.soltanor.repcard.gamification.model.CompetitionPrizesRequestDataModel
import com.soltanor.repcard.gamification.model.PrizeProductDataModel
import com.soltanor.repcard.gamification.model.ScoringMetricsDataModel
import com.soltanor.repcard.gamification.model.network.CompetitionDetailsDTO
import com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO
import com.soltanor.repcard.gamification.model.network.TieBreakerDataDTO
import com.soltanor.repcard.gamification.model.network.TieBreakerMetricsItem
import com.soltanor.repcard.gamification.network.response.CompetitionDetailForEditResponseModel
import com.soltanor.repcard.gamification.utils.CompetitionType
import com.soltanor.repcard.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Setup of the competition edit flow, which fills the competition details, scoring metrics,
// tie breaker and prizes from an existing competition, and the setter for the competition type.
// Members used here, declared elsewhere in the class:
//   var metricSelected: Boolean
//   var tieBreakerId: Int
//   var competitionDetails: CompetitionDetailsDataModel
//   var competitionPrizesDataModel: CompetitionPrizesRequestDataModel
//   fun isHeadToHeadBattle(): Boolean
class CreateCompetitionBaseViewModel : BaseViewModel() {
    /**
     * Must be loaded before setupDataForEditCompetition runs, or the metric, rule and tie breaker
     * setup is skipped.
     */
    var competitionTypesResponse: CompetitionDetailsDTO? = null
    var scoringMetricsDataModel: ScoringMetricsDataModel? =
        null
    /**
     * Stays null when the chosen tie breaker has no metric.
     */
    var tieBreakerMetricId: Int? = null
    var competitionType: CompetitionType = CompetitionType.REP_SALES_BATTLE
        private set

    fun setupDataForEditCompetition(editModel: CompetitionDetailForEditResponseModel) {
        // Runs on the Default dispatcher inside viewModelScope, so the work is cancelled when the
        // ViewModel is cleared. The fields below are assigned from that background coroutine.
        viewModelScope.launch(Dispatchers.Default)
        {
            // filled first, then published as the competition details
            val details = CompetitionDetailsDataModel()
            details.name = editModel.competitionName
            details.description = editModel.description
            // Only the first attachment is used. If parsing throws, the Uri and the network
            // response are both cleared, so they never disagree.
            if (!editModel.attachment.isNullOrEmpty() && editModel.attachment!![0].attachmentUrl != null) {
                try
                {
                    val uri = Uri.parse(editModel.attachment!![0].attachmentUrl)
                    details.attachmentUri = uri
                    details.networkResponse=editModel.attachment!![0]
                }
                catch (e:Exception){
                    details.attachmentUri = null
                    details.networkResponse=null

                }

            }
            // The details object is fully built before it is assigned, so competitionDetails is
            // replaced in one step and is never half filled.
            competitionDetails = details

            scoringMetricsDataModel =
                ScoringMetricsDataModel()

            // Metrics, winning rule and tie breaker are filled only when the competition types
            // response is loaded. Otherwise scoringMetricsDataModel stays a freshly created, empty
            // ScoringMetricsDataModel.
            if(competitionTypesResponse!=null)
            {
                scoringMetricsDataModel?.scoringMetricsList=ArrayList()
                // Keeps the order of the edit metrics and takes the name from the types response.
                // Null points or quantity default to 1, both as Int and as text. A metric id
                // missing from the types response is dropped.
                editModel.metrics?.forEach {
                    for (i in 0 until competitionTypesResponse!!.data.metrics.size) {
                        //check metric list for these companies
                        if (it?.id == competitionTypesResponse!!.data.metrics[i].id) {

                            //add metric against this company only if id matches
                            val tempMetric = CompetitionMetricDTO(
                                competitionTypesResponse!!.data.metrics[i].id,
                                competitionTypesResponse!!.data.metrics[i].metricName,
                                false,
                                it?.metricPoints?:1,
                                it?.metricQuantity?:1,
                                (it?.metricPoints?:1).toString(),
                                (it?.metricQuantity?:1).toString(), null, null

                            )
                            scoringMetricsDataModel?.scoringMetricsList?.add(tempMetric)
                        }
                    }
                }

                // competitionType is read when the coroutine runs, so its value at that moment
                // picks the list entry. Only entries whose competitionType equals its typeName are
                // used.
                for (j in 0 until competitionTypesResponse?.data?.competitionList!!.size) {
                    //loop for competition types, only the current competition type is used

                    if (competitionTypesResponse?.data?.competitionList!![j].competitionType == competitionType.typeName)
                    {


                        // Only the first rule of the edit model is matched. If no id matches,
                        // competitionWinningRule keeps its prior value. The selectable flag is set
                        // on the shared types response, so it stays set there after this call.
                        if(!competitionTypesResponse?.data?.competitionList!![j].rules.isNullOrEmpty() && !editModel.rules.isNullOrEmpty()) {
                            for (z in 0 until competitionTypesResponse?.data?.competitionList!![j].rules!!.size) {
                                //check competition type's rules list for these companies
                                if (competitionTypesResponse?.data?.competitionList!![j].rules!![z].id == editModel.rules!![0].id) {


                                    //checked current rule data object by setting its selectable true
                                    competitionTypesResponse!!.data.competitionList[j].rules!![z].selectable =
                                        true

                                    //set rule name in rules object
                                    editModel.rules!![0].ruleName =
                                        competitionTypesResponse!!.data.competitionList[j].rules!![z].ruleName


                                    // add winning rule against this company
                                    scoringMetricsDataModel!!.competitionWinningRule = editModel.rules!![0]
                                }
                            }
                        }
                        else
                        {
                            scoringMetricsDataModel!!.competitionWinningRule = null
                        }

                        // Only the first tie breaker of the edit model is looked at. If no id
                        // matches, tieBreaker and tieBreakerId keep their prior values.
                        if(!competitionTypesResponse?.data?.competitionList!![j].tieBreaker.isNullOrEmpty() && !editModel.tieBreakersIds.isNullOrEmpty()) {
                            for (y in 0 until competitionTypesResponse?.data?.competitionList!![j].tieBreaker!!.size) {
                                if (competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].id == editModel.tieBreakersIds!![0].tieBreakerId) {

                                    tieBreakerId = editModel.tieBreakersIds!![0].tieBreakerId
                                    tieBreakerMetricId = editModel.tieBreakersIds!![0].tieBreakerMetricId

                                    // A non-null metric id means a metric-based tie breaker, built
                                    // with the metrics list and false as the fourth argument.
                                    // Without one it is built with true and no metrics.
                                    if (editModel.tieBreakersIds!![0].tieBreakerMetricId != null) {
                                        metricSelected = true
                                        scoringMetricsDataModel!!.tieBreaker =
                                            TieBreakerDataDTO(
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].id,
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].ruleName,
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].points,
                                                false,
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].metrics)


                                        // mark the selected tie breaker metric, index stays 0 when none matches
                                        var tempMetric: TieBreakerMetricsItem? = null
                                        // Starts at 0, but it is used only when a metric matched,
                                        // because the set below also requires tempMetric to be
                                        // non-null.
                                        var metricIndex: Int? = 0
                                        val arr = scoringMetricsDataModel?.tieBreaker?.metrics
                                        if (arr != null) {
                                            for (m in 0 until arr.size) {

                                                if (arr[m].id == editModel.tieBreakersIds!![0].tieBreakerMetricId) {

                                                    tempMetric = arr[m]
                                                    tempMetric.selectable = true
                                                    metricIndex = m
                                                    break
                                                }
                                            }
                                        }

                                        // Rebuilt from the same type entry, then the matched item,
                                        // already marked selectable, is written back at its index
                                        // in this tie breaker's metrics.
                                        scoringMetricsDataModel!!.tieBreaker =
                                            TieBreakerDataDTO(
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].id,
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].ruleName,
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].points,
                                                false,
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].metrics)



                                        if (scoringMetricsDataModel!!.tieBreaker?.metrics != null && tempMetric != null) {

                                            scoringMetricsDataModel!!.tieBreaker?.metrics?.set(
                                                metricIndex!!,
                                                tempMetric
                                            )



                                        }


                                    } else {
                                        metricSelected = false
                                        scoringMetricsDataModel!!.tieBreaker =
                                            TieBreakerDataDTO(
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].id,
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].ruleName,
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].points,
                                                true,
                                            )
                                    }


                                }
                            }
                        }
                        else
                        {
                            scoringMetricsDataModel!!.tieBreaker = null
                        } }
                }
            }

            // With null prizes, competitionPrizesDataModel keeps whatever it held before.
            if(editModel.prizes!=null ) {

                val prizesModel = CompetitionPrizesRequestDataModel()

                // Head-to-head keeps only position 1 as winner prize and position 2 as loser
                // prize. Other positions are ignored, and a later entry with the same position
                // replaces the earlier one.
                if(isHeadToHeadBattle()) {
                    prizesModel.salesBattle=false
                    for (i in 0 until editModel.prizes.size){

                        if(editModel.prizes[i].position == 1) {
                            val obj = PrizeProductDataModel()
                            obj.title = editModel.prizes[i].prizeDisplayName
                            obj.productId = editModel.prizes[i].prizeId
                            obj.prizeType = editModel.prizes[i].prizeType
                            obj.position = 1
                            obj.type = editModel.prizes[i].type
                            // prizeImage is taken as the emoji only for an offline punishment.
                            if(obj.prizeType =="offline_prize" && obj.type =="punishment"){
                                obj.emoji = editModel.prizes[i].prizeImage
                            }
                            prizesModel.headToHeadWinnerPrize = obj
                        }

                        else if(editModel.prizes[i].position == 2) {
                            val obj = PrizeProductDataModel()
                            obj.title = editModel.prizes[i].prizeDisplayName
                            obj.productId = editModel.prizes[i].prizeId
                            obj.prizeType = editModel.prizes[i].prizeType
                            obj.position = 2
                            obj.type = editModel.prizes[i].type
                            if(obj.prizeType =="offline_prize" && obj.type =="punishment"){
                                obj.emoji = editModel.prizes[i].prizeImage
                            }
                            prizesModel.headToHeadLoserPrize = obj
                        }


                    }
                }
                else
                {
                    prizesModel.salesBattle=true
                    prizesModel.prizesList = ArrayList()
                    for (i in 0 until editModel.prizes.size) {

                        // In a sales battle each punishment becomes loserPunishment, and the last
                        // one wins. Its position is the total prize count, so with 4 prizes it
                        // gets position 4.
                        if (editModel.prizes[i].type == "punishment") {
                            val obj = PrizeProductDataModel()
                            obj.title = editModel.prizes[i].prizeDisplayName
                            obj.productId = editModel.prizes[i].prizeId
                            obj.prizeType = editModel.prizes[i].prizeType
                            obj.position = editModel.prizes.size
                            obj.type = editModel.prizes[i].type
                            if(obj.prizeType =="offline_prize" && obj.type =="punishment"){
                                obj.emoji = editModel.prizes[i].prizeImage
                            }
                            prizesModel.loserPunishment = (obj)
                        } else {
                            val obj = PrizeProductDataModel()
                            obj.title = editModel.prizes[i].prizeDisplayName
                            obj.productId = editModel.prizes[i].prizeId
                            obj.prizeType = editModel.prizes[i].prizeType
                            // Non-punishment prizes keep their own position and edit order, and
                            // get no emoji.
                            obj.position = editModel.prizes[i].position
                            obj.type = editModel.prizes[i].type

                            prizesModel.prizesList!!.add(obj)
                        }
                    }
                }

                competitionPrizesDataModel = prizesModel
            }



        }
    }

    /**
     * A null value leaves the current type unchanged. The typeName and the textValue of a type are
     * both accepted, and any other string falls back to REP_SALES_BATTLE.
     */
    fun setCompetitionType(cType: String?) {
        if (cType != null) {
            competitionType = when (cType) {
                CompetitionType.REP_SALES_BATTLE.typeName, CompetitionType.REP_SALES_BATTLE.textValue -> CompetitionType.REP_SALES_BATTLE
                CompetitionType.GROUP_SALES_BATTLE.typeName, CompetitionType.GROUP_SALES_BATTLE.textValue -> CompetitionType.GROUP_SALES_BATTLE
                CompetitionType.REP_HEAD_TO_HEAD.typeName, CompetitionType.REP_HEAD_TO_HEAD.textValue -> CompetitionType.REP_HEAD_TO_HEAD
                CompetitionType.GROUP_HEAD_TO_HEAD.typeName,CompetitionType.GROUP_HEAD_TO_HEAD.textValue -> CompetitionType.GROUP_HEAD_TO_HEAD
                else -> CompetitionType.REP_SALES_BATTLE
            }
        }
    }
}
