package weldevia.util

object Constants {
    /**
     * Matches a mention marker written by Utils.getMentionedMsg; group 1 is the user id, e.g.
     * "[mention]15[/mention]" gives "15".
     */
    const val MENTION_REGEX = "\\[mention\\](\\d+)\\[/mention\\]"
}
