/*
 * Wraps competition setup data under the JSON key "data".
 */
package com.soltanor.repcard.gamification.model.network

import com.google.gson.annotations.SerializedName

data class CompetitionDetailsDTO(
    @field:SerializedName("data")
    val data: CompetitionDataDTO
)
