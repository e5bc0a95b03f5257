/*
 * One page of appointments; total, current page and page count are nullable and default to zero.
 */
package com.soltanor.repcard.network.response.appointment

import java.util.ArrayList

data class AppintmentResponse(
    val data: ArrayList<Appointment> = ArrayList(),
    var totalCount: Int? = 0,
    val currentPage: Int? = 0,
    var totalPages: Int? = 0
)
