package at.obteto.amcalendar.enums

/**
 * Enum for choosing the type of calendar
 */
enum class CalendarType(val calendarTypeValue: String, val calendarKey: String) {
    /**
     * calendarKey repeats the constant name exactly; keep both in step when renaming.
     */
    MY_APPOINTMENTS("My Appointments", "MY_APPOINTMENTS"),
    ALL_APPOINTMENTS("All Appointments", "ALL_APPOINTMENTS"),
    ASSIGN_CLOSER("Assign Closer","ASSIGN_CLOSER")
}
