/*
 * Holds one page of appointments with paging counts, and every field has a default, so an empty
 * instance can be built without arguments.
 */
package com.soltanor.repcard.network.response.appointment

data class CustomerAppointmentResponse(
    val data: ArrayList<Appointment> = ArrayList(),
    var totalCount: Int? = 0,
    val currentPage: Int? = 0,
    var totalPages: Int? = 0
) {
    override fun toString(): String {
        return "CustomerAppointmentResponse(data=$data, totalCount=$totalCount, currentPage=$currentPage, totalPages=$totalPages)"
    }
}
