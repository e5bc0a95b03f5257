/*
 * Wraps a paged reminder result in the shared base response fields.
 */
package com.soltanor.repcard.network.response.customerReminder

import com.soltanor.repcard.data.BaseResponse

data class GetCustomerReminderList(
    val result: ReminderResult
): BaseResponse()
