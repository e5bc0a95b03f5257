/*
 * Holds one page of TimeZoneData records with total, current page and page counts, all required
 * and non-null, unlike the appointment response.
 */
package com.soltanor.repcard.network.response.appointment

data class TimeZoneResponse(
    val data: List<TimeZoneData>,
    val totalCount: Int,
    val currentPage: Int,
    val totalPages: Int
) {
    override fun toString(): String {
        return "TimeZoneResponse(data=$data, totalCount=$totalCount, currentPage=$currentPage, totalPages=$totalPages)"
    }
}
