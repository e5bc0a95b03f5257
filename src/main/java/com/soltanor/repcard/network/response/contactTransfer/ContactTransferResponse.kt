/*
 * Paged list of ContactTransferData; each field defaults to zero or an empty list.
 */
package com.soltanor.repcard.network.response.contactTransfer

import java.util.ArrayList

data class ContactTransferResponse(
    val currentPage: Int = 0,
    val data: ArrayList<ContactTransferData> = arrayListOf(),
    val totalCount: Int =0,
    val totalPages: Int=0
)
