/*
 * Summary reply for sales battles, whose SummaryParticipant entries getAllSortedParticipants
 * returns ranked by position.
 */
package com.soltanor.repcard.gamification.model.network.compeSummary

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Collections

class SalesBattleSummaryResponse : CompetitionSummaryResponse() {

    @SerializedName("participants")
    val participants: ArrayList<SummaryParticipant>? = null

    fun getAllSortedParticipants(): ArrayList<SummaryParticipant>{
        // Sorts a copy, so the deserialized participants keep their order, and null or empty input
        // returns this empty list.
        val sortedList = ArrayList<SummaryParticipant>()
        if (participants != null && participants.size > 0){
            for (i in participants){
                sortedList.add(i)
            }
            Collections.sort(sortedList,PositionComparator())
        }
        return sortedList
    }
}
