package at.obteto.amcalendar.enums

/**
 * Enum for choosing the type of sharing a calendar
 */
enum class CalendarShareType(val calendarShareTypeValue: String) {
    /**
     * Stored values differ from the constant names, so lookups by stored value must compare
     * calendarShareTypeValue, not name.
     */
    SHARE_BY_TEXT("SharedByText"),
    SHARE_BY_MAIL("SharedByMail"),
    SHARE_BY_844("SharedBy844")
}
