/*
 * Holds one page of contact attachments plus paging counts; every field defaults to an empty list
 * or zero.
 */
package com.soltanor.repcard.network.response.attachment

import com.soltanor.repcard.model.ContactAttachment
import java.util.ArrayList

data class CustomerAttachmentResponse(
    var data: ArrayList<ContactAttachment> = arrayListOf(),
    var totalCount: Int?= 0,
    val currentPage: Int?= 0,
    var totalPages: Int?= 0
)
