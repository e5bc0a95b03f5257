/*
 * Describes one reaction on a message, identified by a string client id and an integer message id.
 */
package weldevia.data

data class Reaction(
    val clientMessageId: String,
    val messageId: Int,
    val reaction: String,
    val reactedMessageType: String,
    val isOwnMessageReaction: Boolean
)
