/*
 * For one customer, lists the campaign ids to add and the campaign ids to remove.
 */
package com.soltanor.repcard.network.request

data class TextAssignDataMultiAssign(
    var campaignIds: List<Int> = listOf(),
    var removeCampaignIds: List<Int> = listOf(),
    var customerId: Int = 0
)
