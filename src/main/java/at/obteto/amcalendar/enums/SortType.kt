package at.obteto.amcalendar.enums

/**
 * Enum for choosing the type of sorting
 */
enum class SortType(val sortTypeValue: String, val sortKey: String) {
    /**
     * sortKey equals the constant name; keep both in step when renaming.
     */
    NEW_FIRST("Latest", "NEW_FIRST"),
    OLD_FIRST("Oldest", "OLD_FIRST"),
    NAME_ASCENDING("Name Ascending", "NAME_ASCENDING"),
    NAME_DESCENDING("Name Descending", "NAME_DESCENDING")
}
