/*
 * Holds one user's chat status code, user id and optional last-seen text.
 */
package weldevia.data

data class OnlineOfflineStatusPojo(val chatStatus: Int, val userId : Int,  val chatLastSeen :String?)
