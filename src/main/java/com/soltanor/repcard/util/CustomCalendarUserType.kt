package com.soltanor.repcard.util

/**
 * The user groups of a custom calendar. id travels in the navigation arguments (1 is the
 * default), value is the "type" query of calendars/{id}/setters-and-closers.
 */
enum class CustomCalendarUserType(val id: Int, val value: String) {
    SETTERS(1, "setters"),
    CLOSERS(2, "closers"),
    DISPATCHER(3, "dispatchers")
}
