/*
 * Answer to a note deletion, carrying a list of NotesModel entries alongside BaseResponse fields.
 */
package com.soltanor.repcard.network.response.notes

import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.network.response.customer.NotesModel

data class DeleteNoteResponse(
    val result: List<NotesModel>
) : BaseResponse()
