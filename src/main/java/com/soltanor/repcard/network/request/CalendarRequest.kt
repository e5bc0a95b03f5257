/*
 * A type label with a list of calendar sync entries, empty by default.
 */
package com.soltanor.repcard.network.request

class CalendarRequest {
    var type: String? = null
    var data: List<CalenderSyncRequest> = mutableListOf()
}
