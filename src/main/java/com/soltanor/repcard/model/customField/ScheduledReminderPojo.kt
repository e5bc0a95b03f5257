/*
 * Groups customer reminder entries under one date string and passes that date to the Section
 * constructor.
 */
package com.soltanor.repcard.model.customField

import com.soltanor.repcard.network.response.customerReminder.CustomerReminderData
import com.soltanor.repcard.view.sectionrecyclerview.Section

data class ScheduledReminderPojo (
    val date: String,
    var items: List<CustomerReminderData>
) : Section(date)
