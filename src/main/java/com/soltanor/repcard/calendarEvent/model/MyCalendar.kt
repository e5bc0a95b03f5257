/*
 * Pairs a calendar name with its ID, both held as strings.
 */
package com.soltanor.repcard.calendarEvent.model

data class MyCalendar(val calName: String, val calID:String)
