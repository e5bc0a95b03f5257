/*
 * Rank label text with its background and text colours, read by Jackson, which ignores unknown
 * JSON fields.
 */
package com.soltanor.repcard.gamification.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Rank(
    val backgroundColor: String, val text: String, val textColor: String
)
