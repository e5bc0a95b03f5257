/*
 * Holds one contact detail row, made of an optional id and view type plus its display text.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

data class ContactDetailInfoItem(val id: Int?, val viewType: Int?, val text: String)
