/*
 * Gson-mapped page of assigned areas, carrying the area list with total count, current page and
 * page total.
 */
package com.soltanor.repcard.model.user

import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.AssignedAreaModel

data class AssignAreaMinimalResponseModel(
    @SerializedName("data")
    var data: ArrayList<AssignedAreaModel.AssignedToArea> = arrayListOf(),

    @SerializedName("totalCount")
    var totalCount: Int? = null,

    @SerializedName("currentPage")
    var currentPage: Int? = null,

    @SerializedName("totalPages")
    var totalPages: Int? = null
)
