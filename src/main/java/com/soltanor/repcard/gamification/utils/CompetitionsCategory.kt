package com.soltanor.repcard.gamification.utils

/**
 * text is the lower-case stage key the list screens and the summary screens pass around; NONE
 * has an empty key.
 */
enum class CompetitionsCategory(val text: String) {
    ONGOING("ongoing"),
    UPCOMING("upcoming"),
    COMPLETED("completed"),
    NONE("")
}
