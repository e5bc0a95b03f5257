package com.soltanor.repcard.gamification.utils

/**
 * Receives the emoji picked in the emoji sheet.
 */
interface IEmojiUdateListener {
    fun onEmojiUpdate(emojiIcon: String)
}
