/*
 * Wraps the JSON "data" array of dashboard items, which stays null when absent; Jackson skips
 * unknown fields.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class DashboardItemData () {

    @SerializedName("data")
    var data: ArrayList<DashboardItemModel>? = null

    override fun toString(): String {
        return "DashboardItemData(data=$data)"
    }


}
