package at.obteto.amcalendar.enums

/**
 * Enum for choosing the type of calendar view
 */
enum class CalendarViewType(val calendarTypeValue: String, val calendarKey: String) {
    /**
     * calendarKey equals the constant name; keep both in step when renaming.
     */
    MONTH("Month", "MONTH"),
    WEEK("Week", "WEEK")
}
