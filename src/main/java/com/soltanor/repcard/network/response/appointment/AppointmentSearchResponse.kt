/*
 * Holds one page of appointment search results, plus totals for paging.
 */
package com.soltanor.repcard.network.response.appointment

data class AppointmentSearchResponse (

    val data: List<AppointmentSearchData>,

    val totalCount: Int,

    val currentPage: Int,

    val totalPages: Int
)
