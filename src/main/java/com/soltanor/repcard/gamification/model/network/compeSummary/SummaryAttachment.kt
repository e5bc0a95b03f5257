/*
 * Immutable attachment entry of a competition summary, pairing an attachment type string with its
 * URL.
 */
package com.soltanor.repcard.gamification.model.network.compeSummary

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
data class SummaryAttachment(
        @SerializedName("attachmentType")
        val attachmentType: String,

        @SerializedName("attachmentUrl")
        val attachmentUrl: String
)
