package com.soltanor.repcard.gamification.utils

/**
 * The tab chosen in the prize sheet; its name is handed on as the prize type ("PRODUCT" ...).
 */
enum class SelectedPrizeType {
    PRODUCT,
    GIFT_CARD,
    PUNISHMENTS
}
