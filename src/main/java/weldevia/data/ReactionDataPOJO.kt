/*
 * Full reaction event bundling room, sender, reaction and message details; only clientMessageId
 * may be null.
 */
package weldevia.data

data class ReactionDataPOJO(
    val chatRoom: ChatRoom,
    val clientMessageId: String?,
    val deviceType: String,
    val eventType: String,
    val generatedAt: Long,
    val messageText: String,
    val messageType: String,
    val modelVersion: Int,
    val reaction: Reaction,
    val sender: Sender
)
