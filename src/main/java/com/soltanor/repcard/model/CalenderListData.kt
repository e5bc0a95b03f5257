/*
 * One page of CalenderData entries under "data", plus the counters for paging through the rest.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class CalenderListData {
    @SerializedName("data")
    var data: ArrayList<CalenderData>? = null
    var totalCount: Int? = 0;
    var currentPage: Int? = 0;
    var totalPages: Int? = 0;
    constructor()
}
