/*
 * Network request model holding only a note's text, with no customer id.
 */
package com.soltanor.repcard.network.request.notes

data class UpdateNotes(val note: String)
