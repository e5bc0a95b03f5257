/*
 * Immutable payload carrying a read flag for the room with roomId.
 */
package weldevia.request

data class MarkAsReadRequest(
    val isRead: Boolean,
    val roomId: Int,
)
