/*
 * Callback for a tapped note; the note passed may be null.
 */
package com.soltanor.repcard.ui.customFieldContactDetails

import com.soltanor.repcard.network.response.customer.NotesModel

interface OnNotesUpdateClickListener {
    fun onNotesClick(notesModel: NotesModel?)
}
