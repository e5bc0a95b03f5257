/*
 * One page of CloserData entries under "data", plus total, current-page and page-count values.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class CloserListData {
    @SerializedName("data")
    var data: ArrayList<CloserData>? = null
    var totalCount: Int? = 0;
    var currentPage: Int? = 0;
    var totalPages: Int? = 0;
    constructor()
}
