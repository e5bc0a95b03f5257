/*
 * Referral periods, sent to the referrals screen by ordinal, so the order of the constants
 * matters.
 */
package com.soltanor.repcard.ui.dashboard

enum class Filter {
    ALL, WEEKLY, MONTHLY, YEARLY
}
