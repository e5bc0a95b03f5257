package at.obteto.amcalendar.enums

/**
 * Enum for choosing the type of calendar access
 */
enum class CalendarTypeKey {
    /**
     * There are no explicit values, so name and ordinal are the only keys; renaming or reordering
     * changes them.
     */
    ICAL,
    GOOGLE,
    OUTLOOK,
    OTHER
}
