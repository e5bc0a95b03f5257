/*
 * Closes the event's popup when one is set; a null popup is ignored.
 */
package com.soltanor.repcard.calendarEvent

internal fun dismissAutoCancelPopup(event: CalendarEvent) {
    event.popup?.dismiss()
}
