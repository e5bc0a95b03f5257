/*
 * Top-level upcoming-appointments response: date groups plus paging metadata.
 */
package com.soltanor.repcard.network.response.appointment.upcoming

data class GetAllAppt(
    val data: List<Data>,
    val meta: Meta
)
