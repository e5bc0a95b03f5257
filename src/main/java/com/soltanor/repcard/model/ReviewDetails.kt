/*
 * Holds an optional average rating and a review count that defaults to zero.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ReviewDetails(
    val rating: Double? = null,
    val reviews: Int = 0
) {

}
