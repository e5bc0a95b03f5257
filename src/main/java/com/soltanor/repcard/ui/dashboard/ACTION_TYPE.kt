/*
 * Defines the fixed set of dashboard action kinds, each carrying a display value and an API value.
 */
package com.soltanor.repcard.ui.dashboard

/**
 * In every constant, value and apiValue both equal the constant's own name, so either string
 * matches name only while each new constant keeps all three identical.
 */
enum class ACTION_TYPE(val value: String, val apiValue: String) {
    HOME("HOME", "HOME"), LEADERBOARD("LEADERBOARD", "LEADERBOARD"),
    TRAINING_LIBRARY("TRAINING_LIBRARY", "TRAINING_LIBRARY"),
    APPOINTMENT("APPOINTMENT", "APPOINTMENT"), CARD_EDITOR("CARD_EDITOR", "CARD_EDITOR"),
    MANAGE_CAMPAIGNS(
        "MANAGE_CAMPAIGNS",
        "MANAGE_CAMPAIGNS"
    ),
    ID_BADGE("ID_BADGE", "ID_BADGE"), NFC_PRODUCT("NFC_PRODUCT", "NFC_PRODUCT"),
    QR_CODE("QR_CODE", "QR_CODE"), SHOP("SHOP", "SHOP"),
    CONTACTS("CONTACTS", "CONTACTS"),
    COMPETITION("COMPETITION", "COMPETITION"), SEND_CARD("SEND_CARD", "SEND_CARD"),
    NOTIFICATIONS(
        "NOTIFICATIONS",
        "NOTIFICATIONS"
    ),
    MAP("MAP", "MAP"), CHAT("CHAT", "CHAT"), ADD_APPT("ADD_APPT", "ADD_APPT");
}
