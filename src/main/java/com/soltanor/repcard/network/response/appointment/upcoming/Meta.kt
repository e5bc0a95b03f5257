/*
 * Paging metadata returned beside the date groups; both fields are non-null.
 */
package com.soltanor.repcard.network.response.appointment.upcoming

data class Meta(
    val canLoadMore: Boolean,
    val nextFromDate: String
)
