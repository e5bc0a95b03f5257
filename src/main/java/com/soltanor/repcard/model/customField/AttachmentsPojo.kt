/*
 * Groups a mutable list of contact attachments under a date string, which is also passed to the
 * Section constructor.
 */
package com.soltanor.repcard.model.customField

import com.soltanor.repcard.model.ContactAttachment
import com.soltanor.repcard.view.sectionrecyclerview.Section

data class AttachmentsPojo(val date:String,var items: MutableList<ContactAttachment>): Section(date)
