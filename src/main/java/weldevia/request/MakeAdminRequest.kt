/*
 * Immutable payload with a room, a member, an integer action and a user-removal flag.
 */
package weldevia.request

data class MakeAdminRequest(
    val action: Int,
    val memberId: Int,
    val removeUser: Boolean,
    val roomId: Int,
)
