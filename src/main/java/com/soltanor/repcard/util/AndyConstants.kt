package com.soltanor.repcard.util

/**
 * Result extras of the go-premium flow.
 */
object AndyConstants {
    const val OPEN_PREMIUM_SUBSCRIPTION_SUCCESS = "open_premium_subscription_success"
    const val OPEN_PREMIUM_SUBSCRIPTION_MESSAGE = "open_premium_subscription_message"
    const val OPEN_PREMIUM_SUBSCRIPTION_TYPE = "subscriptionType"
}
