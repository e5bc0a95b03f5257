/*
 * Pairs a user's id, kept as a string, with an integer chat status.
 */
package weldevia.data

data class UserStatusOnlineOfflinePojo(
    val chatStatus: Int,
    val user_id: String
)
