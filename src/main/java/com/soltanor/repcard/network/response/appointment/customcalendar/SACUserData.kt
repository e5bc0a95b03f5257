/*
 * Holds one page of CloserData records, with the total record count, the current page number and
 * the total number of pages.
 */
package com.soltanor.repcard.network.response.appointment.customcalendar

import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.CloserData

data class SACUserData(
    @SerializedName("data")
    var data: List<CloserData>?,
    @SerializedName("totalCount")
    var totalCount: Int,
    @SerializedName("currentPage")
    var currentPage: Int,
    @SerializedName("totalPages")
    var totalPages: Int

)
