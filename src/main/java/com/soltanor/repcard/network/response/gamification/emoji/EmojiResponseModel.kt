/*
 * A single emoji entry: numeric id plus its icon and unicode strings.
 */
package com.soltanor.repcard.network.response.gamification.emoji

data class EmojiResponseModel(
    val icon: String,
    val id: Int,
    val unicode: String
)
