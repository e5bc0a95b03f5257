/*
 * Username of a mention with its start and last index positions.
 */
package weldevia.model

data class MentionTemp(
    var username: String,
    var startIndex: Int,
    var lastIndex: Int
)
