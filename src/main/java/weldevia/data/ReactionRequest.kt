/*
 * Pairs one reaction with its full event payload for sending together.
 */
package weldevia.data

data class ReactionRequest(
    val data: Reaction,
    val reactionMessageData: ReactionDataPOJO
)
