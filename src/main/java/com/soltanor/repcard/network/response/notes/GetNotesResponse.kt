/*
 * Wraps one paged Result of notes inside the shared BaseResponse fields.
 */
package com.soltanor.repcard.network.response.notes

import com.soltanor.repcard.data.BaseResponse

data class GetNotesResponse(
    val result: Result
) : BaseResponse()
