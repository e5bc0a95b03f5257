/*
 * Carries a competition attachment's URL, id and type as Gson reads them, and any of them may be
 * null.
 */
package com.soltanor.repcard.gamification.network.request

import com.google.gson.annotations.SerializedName

data class CompetitionAttachmentResponseSTO(
    @SerializedName("attachmentUrl")
    val attachmentUrl: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("type")
    val type: String?
)
