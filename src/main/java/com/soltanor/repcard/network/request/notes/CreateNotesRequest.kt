/*
 * Request model carrying a note's text and an optional customer id.
 */
package com.soltanor.repcard.network.request.notes

data class CreateNotesRequest(val customer_id: Int? = null,val note: String)
