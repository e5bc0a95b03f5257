/*
 * Paging hints: whether more can load, the next start date, and a count.
 */
package com.soltanor.repcard.network.response.appointment

data class AppintmentMetaInformation(
    val canLoadMore: Boolean? = null,
    val nextFromDate: String? = null,
    val count: Int = 0
)
