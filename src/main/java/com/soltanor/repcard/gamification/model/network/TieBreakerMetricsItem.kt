/*
 * Holds one tie-breaker metric read from JSON. Its selection flag is an Int rather than a Boolean,
 * and several fields are mutable so they can change after parsing.
 */
package com.soltanor.repcard.gamification.model.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
data class TieBreakerMetricsItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("isSelected")
    var isSelected: Int,
    @SerializedName("name")
    val name: String,
    var parentItemPosition:Int? = null,
    var isSelectable: Boolean,
    var isAddOrNot: Boolean,
)
