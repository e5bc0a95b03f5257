/*
 * Holds shared key names for extras passed between business card screens, plus a helper that
 * builds the send-card text.
 */
package com.soltanor.repcard.ui.businessCard

object BusinessConstants {
    const val USER_TYPE = "USER_TYPE"
    const val ISO_COUNTRY_CODE = "ISO_COUNTRY_CODE"
    const val Is_FROM_APPT_SCREEN = "Is_FROM_APPT_SCREEN"
    const val IS_FROM_MAP_SCREEN = "IS_FROM_MAP_SCREEN"
    const val RESOURCE_ID = "resourceId"
    const val SENDCARD_FIRST_NAME = "SENDCARD_FIRST_NAME"
    const val SENDCARD_LAST_NAME = "SENDCARD_LAST_NAME"
    const val SENDCARD_PHONE_NUMBER = "SENDCARD_PHONE_NUMBER"
    const val SEND_CARD_COUNTRY_CODE = "SENDCARD_COUNTRY_CODE"
    const val SENDCARD_EMAIL= "SENDCARD_EMAIL"

    /**
     * Joins the message and URL with a newline; a null message appears as the text null.
     */
    fun getSendCardText(initialMessage: String?, profileUrl: String): String {
        return "$initialMessage\n$profileUrl"
    }
}
