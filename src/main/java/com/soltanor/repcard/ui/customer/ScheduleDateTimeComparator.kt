/*
 * Orders schedules by dateTime ascending, and compareValues places a null dateTime first.
 */
package com.soltanor.repcard.ui.customer

import com.soltanor.repcard.network.response.customer.ScheduleTextModel

class ScheduleDateTimeComparator : Comparator<ScheduleTextModel> {
    override fun compare(first: ScheduleTextModel, second: ScheduleTextModel): Int {
        return compareValues(first.dateTime, second.dateTime)
    }
}
