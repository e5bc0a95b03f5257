/*
 * Reports which emoji icon string the user tapped in a list.
 */
package com.soltanor.repcard.gamification.utils

interface IEmojiItemClickListener {
    fun onEmojiItemClick(emojiIcon: String)
}
