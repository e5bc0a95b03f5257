/*
 * Immutable pair of flags for creating and viewing all appointments.
 */
package weldevia.model.user

data class AllAppointment(
    val canCreate: Boolean,
    val canView: Boolean
)
