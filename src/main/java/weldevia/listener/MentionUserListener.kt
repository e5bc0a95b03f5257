/*
 * Callback fired when a mentioned user is clicked, passing that user.
 */
package weldevia.listener

import weldevia.model.UserTable

interface MentionUserListener {
    fun onClickMention(userTable: UserTable)
}
