/*
 * Lists three calendar kinds, each paired with a numeric id from 1 to 3.
 */
package com.soltanor.repcard.util.enumData

enum class CalendarType(val typeID:Int) {
    MY_CALENDAR(typeID = 1),
    TEAM_CALENDAR(2),
    CUSTOM_CALENDAR(3),
}
