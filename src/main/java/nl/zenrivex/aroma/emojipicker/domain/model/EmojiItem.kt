package nl.zenrivex.aroma.emojipicker.domain.model

/**
 * One emoji of the catalogue: the character(s), its English name and slug.
 */
data class EmojiItem(
    val emoji: String,
    val name: String,
    val slug: String
)
