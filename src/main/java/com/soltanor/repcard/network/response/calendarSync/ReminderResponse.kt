/*
 * Wraps a single ReminderResponseResult in a response type that extends BaseResponse.
 */
package com.soltanor.repcard.network.response.calendarSync

import com.soltanor.repcard.data.BaseResponse

data class ReminderResponse(
    val reminderResponseResult: ReminderResponseResult
) : BaseResponse()
