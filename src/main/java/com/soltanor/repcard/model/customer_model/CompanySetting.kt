/*
 * Holds one company's settings as an immutable record of plain values; its only behaviour is what
 * a Kotlin data class generates.
 */
package com.soltanor.repcard.model.customer_model

/**
 * All forty properties are non-null vals with no defaults, so every argument must be supplied, and
 * equals, hashCode, toString and copy cover all of them. Flag-named fields are typed Int rather
 * than Boolean, the two logo fields and sslEnabledUrl are typed Any, and both verify lists hold
 * Int values.
 */
public data class CompanySetting(
    val affiliateProgram: Int,
    val allowMap: Int,
    val backgroundCheckEmail: String,
    val backgroundCheckType: Int,
    val canReceiveBackgroundCheckReport: Int,
    val companyId: Int,
    val createdAt: String,
    val customBaseUrl: String,
    val defaultFiveStarReviews: Int,
    val flyerMessage: String,
    val fourToFiveRatingThanksMessage: String,
    val hasPaidForBackgroundChecks: Int,
    val id: Int,
    val idBadgeBackTopText: String,
    val idBadgeBottomLogo: Any,
    val idBadgeFrontBackgroundColour: String,
    val idBadgeFrontLineOne: String,
    val idBadgeFrontLineTwo: String,
    val idBadgeFrontTextColour: String,
    val idBadgeTopLogo: Any,
    val idBadgeType: Int,
    val isBackgroundCheckEnabled: Int,
    val isFacebookPixelAllowed: Int,
    val isIdBadgeEditable: Int,
    val isIndustryEditable: Int,
    val isInitialMessagesEditable: Int,
    val isRatingThanksMessageAllowed: Int,
    val isRepcardCtaViewable: Int,
    val isRepcardVideosViewable: Int,
    val isSocialLinksEditable: Int,
    val isTextCampaignActive: Int,
    val oneToThreeRatingThanksMessage: String,
    val sendCardThroughEmail: Int,
    val sendCardThroughText: Int,
    val sendWelcomeEmailAutomatically: Int,
    val sslEnabledUrl: Any,
    val updatedAt: String,
    val useCustomBaseUrl: Int,
    val verifySubCompanies: List<Int>,
    val verifyUsers: List<Int>
)
