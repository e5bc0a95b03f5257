/*
 * Wraps one page of Review items with paging counts, a review count and an average rating kept as
 * a string.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class ReviewData {

    @SerializedName("data")
    var data: ArrayList<Review>? = null

    var currentPage: Int? = null
    var totalPages: Int? = null
    var totalCount: Int? = 0


    /**
     * Copied from totalCount when the object is built, so it starts at 0 and does not follow later
     * changes to totalCount.
     */
    var reviews: Int? = totalCount
    var rating: String? = "0.0"

    override fun toString(): String {
        return "ReviewData(data=$data, totalCount=$totalCount, currentPage=$currentPage, totalPages=$totalPages, rating=$rating)"
    }
}
