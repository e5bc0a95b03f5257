/*
 * Names the Bundle keys used to pass competition, calendar, prize-summary and freemium values.
 */
package com.soltanor.repcard.util

object BundleConstants {
    const val COMPETITION_STATUS = "competition_status"
    const val CALENDAR_INFO = "calendar_info"
    /**
     * The stored key spells displayname as one word, and literal lookups must match it.
     */
    const val SUMMARY_PRIZE_DISPLAY_NAME = "summary_prize_displayname"
    const val SUMMARY_PRIZE_DESCRIPTION = "summary_prize_description"
    const val SUMMARY_PRIZE_IMAGE = "summary_prize_image"
    const val SUMMARY_PRIZE_TYPE = "summary_prize_type"
    const val SUMMARY_PRIZE_POSITION = "summary_prize_position"
    const val COMPETITION_TYPE = "competition_type"
    const val FREEMIUM_MSG = "freemium_msg"
}
