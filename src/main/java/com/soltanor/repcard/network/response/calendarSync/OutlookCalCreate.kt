/*
 * Describes one Outlook calendar: its identity, colour, owner, permission flags and online meeting
 * provider choices.
 */
package com.soltanor.repcard.network.response.calendarSync

/**
 * No field here is nullable or has a default, so every value, including owner, must be given when
 * constructing it.
 */
data class OutlookCalCreate(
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
    val owner: OwnerX
)
