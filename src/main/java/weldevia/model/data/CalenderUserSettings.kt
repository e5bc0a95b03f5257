/*
 * Holds calendar and map display switches, date filter bounds and the fields of an appointment
 * being entered, all as mutable properties changed in place.
 */
package weldevia.model.data

/**
 * Every parameter has a default, so a no-argument call works: switches start false, the numeric
 * options take the values shown and text fields start null.
 */
data class CalenderUserSettings(
    var isShowMyAreaEnabled: Boolean = false,
    var isShowNamesEnabled: Boolean = false,
    var isShowOrojectSunroofEnabled: Boolean = false,
    var mapType: Int? = 1,
    var mapPinType: Int? = 0,
    var filterDateSelected: Int? = -1,
    var startDate: String? = null,
    var endDate: String? = null,
    var isShowUserLocationEnabled: Boolean = false,
    // Appointment Calender
    var title: String? = null,
    var type: Int? = null,
    var durationTime: Int? = null,
    var durationType: String? = null,
    var date: String? = null,
    var time: String? = null,
    var appointmentTitle: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var emailId: String? = null,
    var contactNumber: String? = null,
    var address: String? = null,
    var notes: String? = null,
    var zoomLink: String? = null,
)
