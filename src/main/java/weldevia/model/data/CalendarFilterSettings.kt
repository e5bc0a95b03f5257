/*
 * Holds mutable calendar filter choices with defaults: map and pin types, a date selection, and
 * two toggles.
 */
package weldevia.model.data

/**
 * Start and end dates begin null and are stored as plain strings.
 */
data class CalendarFilterSettings(
    var isShowOrojectSunroofEnabled: Boolean = false,
    var mapType: Int? = 1,
    var mapPinType: Int? = 0,
    var filterDateSelected: Int? =-1,
    var startDate: String? = null,
    var endDate: String? = null,
    var isShowUserLocationEnabled: Boolean = false
)
