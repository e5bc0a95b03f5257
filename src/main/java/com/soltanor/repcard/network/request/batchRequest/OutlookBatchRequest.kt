package com.soltanor.repcard.network.request.batchRequest

/**
 * Bundles a list of Request entries into one batch body.
 */
data class OutlookBatchRequest(
    val requests: List<Request>
)
