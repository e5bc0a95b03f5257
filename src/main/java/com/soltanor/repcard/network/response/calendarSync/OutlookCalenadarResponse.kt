/*
 * Carries a response's list of OutlookCalDtl items in its value property.
 */
package com.soltanor.repcard.network.response.calendarSync

data class OutlookCalenadarResponse(
    val value: List<OutlookCalDtl>
)
