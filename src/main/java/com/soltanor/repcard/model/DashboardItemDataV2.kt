/*
 * Wraps the JSON "data" object as a DashboardItemDataArrayV2, which stays null when absent, and
 * Jackson skips unknown fields. Its toString still prints the DashboardItemData label.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.user.DashboardItemDataArrayV2

@JsonIgnoreProperties(ignoreUnknown = true)
class DashboardItemDataV2 {

    @SerializedName("data")
    var data: DashboardItemDataArrayV2? = null

    override fun toString(): String {
        return "DashboardItemData(data=$data)"
    }


}
