/*
 * Pairs one campaign id with its assignment targets; the defaults are an empty list and zero.
 */
package com.soltanor.repcard.network.request

data class TextAssignData(
    var assignTo: List<AssignTo> = listOf(),
    var campaignId: Int = 0
)
