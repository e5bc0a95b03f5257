/*
 * Jackson-readable image, name and position of a player; unknown JSON properties are ignored.
 */
package com.soltanor.repcard.gamification.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class GroupPlayerImage(
    val image: String?,
    val name: String?,
    val position: Int
)
