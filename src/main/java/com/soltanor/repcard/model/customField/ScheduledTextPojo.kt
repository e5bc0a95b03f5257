/*
 * Groups schedule text entries under one date string, passing the date to the Section constructor.
 */
package com.soltanor.repcard.model.customField

import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.view.sectionrecyclerview.Section

data class ScheduledTextPojo (
    val date: String,
    var items: List<ScheduleTextModel>
) : Section(date)
