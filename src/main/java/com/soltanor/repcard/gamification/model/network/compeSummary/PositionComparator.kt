/*
 * Orders SummaryParticipant entries by ascending position: positions 3 and 1 give 2, so position 1
 * sorts first. A pair with a null position compares as equal.
 */
package com.soltanor.repcard.gamification.model.network.compeSummary

import java.util.Comparator

class PositionComparator : Comparator<SummaryParticipant> {
    override fun compare(o1: SummaryParticipant?, o2: SummaryParticipant?): Int {
        return if (o1?.position != null && o2?.position != null) {
            o1.position - o2.position
        } else 0
    }

}
