/*
 * Mutable map display settings: four toggles default to false, with nullable integer selections
 * for map, pin and date filter, plus optional date strings.
 */
package weldevia.model.data

data class MapSettings(
    var isShowMyAreaEnabled: Boolean = false,
    var isShowNamesEnabled: Boolean = false,
    var isShowOrojectSunroofEnabled: Boolean = false,
    var mapType: Int? = 1,
    var mapPinType: Int? = 0,
    var filterDateSelected: Int? = -1,
    var startDate: String? = null,
    var endDate: String? = null,
    var isShowUserLocationEnabled: Boolean = false
)
