/*
 * Attachment limits and freemium counts, each nullable but starting at 0.
 */
package com.soltanor.repcard.data

class AttachmentMetaData {
    var maxAttachmentsPerCustomer: Int? = 0
    var maxFreemiumAttachments: Int? = 0
    var availableFreemiumAttachments: Int? = 0
}
