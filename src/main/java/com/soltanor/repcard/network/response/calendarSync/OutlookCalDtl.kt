/*
 * Holds one calendar's details from a calendar-sync response: sharing and editing permissions,
 * colours, online meeting providers, identity and owner.
 */
package com.soltanor.repcard.network.response.calendarSync

/**
 * Every property is a non-null read-only val, so each must be supplied when the object is built.
 */
data class OutlookCalDtl(
    val allowedOnlineMeetingProviders: List<String>,
    val canEdit: Boolean,
    val canShare: Boolean,
    val canViewPrivateItems: Boolean,
    val changeKey: String,

    val color: String,
    val defaultOnlineMeetingProvider: String,
    val hexColor: String,
    val id: String,
    val isDefaultCalendar: Boolean,
    val isRemovable: Boolean,
    val isTallyingResponses: Boolean,
    val name: String,
    val owner: Owner
)
