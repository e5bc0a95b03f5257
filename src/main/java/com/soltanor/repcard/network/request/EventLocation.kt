/*
 * Wraps a location display name, used as OutLookCalendarRequest's location.
 */
package com.soltanor.repcard.network.request

data class EventLocation(var displayName: String = "")
