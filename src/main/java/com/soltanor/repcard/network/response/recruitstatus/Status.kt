package com.soltanor.repcard.network.response.recruitstatus

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One contact status (recruit, lead or customer stage) with its map pin. type 1 is a lead status
 * and 2 a customer status. isSelected is local state for the filters and is kept with the stored
 * map settings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Status(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("statusName")
    var statusName: String = "",
    @SerializedName("shortName")
    var shortName: String? = null,
    @SerializedName("colour")
    var colour: String? = null,
    @SerializedName("iconUrl")
    var iconUrl: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
    @SerializedName("iconName")
    var iconName: String? = null,
    @SerializedName("icon")
    var icon: String? = null
) : Serializable
