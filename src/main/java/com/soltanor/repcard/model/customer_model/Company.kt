/*
 * Holds one company's account record as a read-only value: identifiers, branding images and
 * colours, seat and credit counts, billing and verification fields, integration tokens and a
 * nested CompanySetting.
 */
package com.soltanor.repcard.model.customer_model

/**
 * Being a data class, equality, hashCode, copy and destructuring cover all forty constructor
 * properties. Every property is a non-null val, including the Any-typed ones, so Kotlin code
 * cannot construct an instance with a null field.
 */
data class Company(
    val accountNumber: String,
    val badgeIdFont: String,
    val billingFailed: List<Any>,
    val companyId: Int,
    val companyLogo: String,
    val companyName: String,
    val companySetting: CompanySetting,
    val createdAt: String,
    val createdBy: Int,
    val crmId: Any,
    val deletedAt: Any,
    val facebookPixelKey: String,
    val id: Int,
    val industryId: Int,
    val isActive: Int,
    val isCustomVerifyUrl: Int,
    val mapSeats: Int,
    val message: String,
    val name: String,
    val noOfIdBadgesPerUser: Int,
    val otherIndustryName: Any,
    val ownerEmail: String,
    val parentCompanyId: Any,
    val pmLastFour: Any,
    val pmType: Any,
    val seats: Int,
    val secondaryLogo: Any,
    val slug: String,
    val startedOn: String,
    val stripeCustomerId: String,
    val textCredits: Int,
    val trialEndsAt: Any,
    val updatedAt: String,
    val url: String,
    val useCompanyVerifyLogo: Int,
    val verifyApiToken: String,
    val verifyCompanyLogo: String,
    val verifyLogoBackgroundColour: String,
    val verifyRepUrl: String,
    val zapierToken: String
)
