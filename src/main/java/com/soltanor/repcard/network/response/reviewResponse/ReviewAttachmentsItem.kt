/*
 * Immutable value pairing a media string with an integer id and type string.
 */
package com.soltanor.repcard.network.response.reviewResponse

data class ReviewAttachmentsItem(
    val media: String,
    val mediaId: Int,
    val mediaType: String
)
