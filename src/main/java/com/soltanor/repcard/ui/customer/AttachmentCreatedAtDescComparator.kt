/*
 * Orders contact attachments by createdAt so the most recently created ones come first.
 */
package com.soltanor.repcard.ui.customer

import com.soltanor.repcard.model.ContactAttachment

// Newest attachments first
class AttachmentCreatedAtDescComparator : Comparator<ContactAttachment> {
    override fun compare(first: ContactAttachment, second: ContactAttachment): Int {
        // Swapping the arguments reverses natural order, and because compareValues ranks null
        // lowest, a null createdAt sorts last.
        return compareValues(second.createdAt, first.createdAt)
    }
}
