/*
 * Immutable pair of flags for creating and viewing one's own appointments.
 */
package weldevia.model.user

data class MyAppointment(
    val canCreate: Boolean,
    val canView: Boolean
)
