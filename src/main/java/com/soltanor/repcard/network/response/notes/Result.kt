/*
 * One page of NotesModel entries with current page, total entry count and total pages; Jackson
 * skips unknown keys.
 */
package com.soltanor.repcard.network.response.notes

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.soltanor.repcard.network.response.customer.NotesModel

@JsonIgnoreProperties(ignoreUnknown = true)
data class Result(
    val currentPage: Int,
    val data: List<NotesModel>,
    val totalCount: Int,
    val totalPages: Int
)
