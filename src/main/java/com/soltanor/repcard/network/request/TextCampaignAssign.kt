/*
 * Batches TextAssignData entries in a mutable list that may hold null entries.
 */
package com.soltanor.repcard.network.request

data class TextCampaignAssign(
    var data: MutableList<TextAssignData?> = arrayListOf()
)
