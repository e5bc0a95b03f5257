/*
 * Mutable settings holder in which every field has a default, so a no-argument instance is valid.
 */
package weldevia.model.data

/**
 * filterDateSelected defaults to -1, while startDate and endDate stay null until they are
 * assigned.
 */
data class ContactSettings(
    var isShowOrojectSunroofEnabled: Boolean = false,
    var mapType: Int? = 1,
    var mapPinType: Int? = 0,
    var referrals: Int? = 0,
    var whoReferrals: Int? = 0,
    var filterDateSelected: Int? = -1,
    var startDate: String? = null,
    var endDate: String? = null,
    var isShowUserLocationEnabled: Boolean = false
)
