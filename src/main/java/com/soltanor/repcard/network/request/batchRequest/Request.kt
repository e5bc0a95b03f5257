package com.soltanor.repcard.network.request.batchRequest

import com.soltanor.repcard.network.request.OutLookCalendarRequest

/**
 * Describes one call inside a batch: its id, HTTP method, url, headers and calendar body.
 */
data class Request(
    val body: OutLookCalendarRequest,
    val headers: Map<String, String>,
    val id: String,
    val method: String,
    val url: String
)
