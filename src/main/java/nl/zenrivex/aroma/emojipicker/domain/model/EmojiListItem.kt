package nl.zenrivex.aroma.emojipicker.domain.model

/**
 * A row of the picker list: a group heading or an emoji.
 */
sealed interface EmojiListItem

/**
 * The heading row of a category (item_title).
 */
data class Title(val category: EmojiCategory) : EmojiListItem

/**
 * An emoji row (item_extra_title) in its category.
 */
data class Emoji(val emojiItem: EmojiItem, val category: EmojiCategory) : EmojiListItem
