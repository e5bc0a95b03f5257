/*
 * Bundles the two appointment flag pairs, all and mine, into one immutable value.
 */
package weldevia.model.user

data class ApptPermissionArray(
    val allAppointment: AllAppointment,
    val myAppointment: MyAppointment
)
