/*
 * Groups the dashboard icon lists for cards, the bottom menu and the floating menu, plus a flag
 * for showing navigation labels.
 */
package com.soltanor.repcard.model.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.DashboardItemModelV2

/**
 * Jackson skips unknown keys instead of failing; SerializedName only renames for Gson, so Jackson
 * reads the Kotlin property names.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DashboardItemDataArrayV2(
    @SerializedName("cardIcon")
    var cardIconArray: ArrayList<DashboardItemModelV2>? = null,

    @SerializedName("bottomMenuIcon")
    var bottomMenuIconArray: ArrayList<DashboardItemModelV2>? = null,

    @SerializedName("floatingMenuIcon")
    var floatingMenuIconArray: ArrayList<DashboardItemModelV2>? = null,

    @SerializedName("showNavigationLabel")
    var showNavigationLabel: Boolean? = false,
) {
    // Lists only the icon arrays, not showNavigationLabel
    override fun toString(): String {
        return "DashboardItemDataArrayV2(cardIconArray=$cardIconArray, bottomMenuIconArray=$bottomMenuIconArray, floatingMenuIconArray=$floatingMenuIconArray)"
    }
}
