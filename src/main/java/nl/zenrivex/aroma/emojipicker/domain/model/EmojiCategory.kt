package nl.zenrivex.aroma.emojipicker.domain.model

import nl.zenrivex.aroma.emojipicker.R

/**
 * The groups of res/raw/emojis_by_group.json; slug is the group's key there and title its
 * heading as a string resource.
 */
enum class EmojiCategory(val slug: String, val title: Int) {
    SMILEYS("smileys_emotion", R.string.emojipicker_smileys_and_people),
    PEOPLE("people_body", R.string.emojipicker_smileys_and_people),
    NATURE("animals_nature", R.string.emojipicker_animals_and_nature),
    FOOD("food_drink", R.string.emojipicker_food_and_drink),
    ACTIVITY("activities", R.string.emojipicker_activity),
    TRAVEL("travel_places", R.string.emojipicker_travel_and_places),
    OBJECTS("objects", R.string.emojipicker_objects),
    SYMBOLS("symbols", R.string.emojipicker_symbols),
    FLAGS("flags", R.string.emojipicker_flags);

    companion object {
        /**
         * A group the picker does not know falls under symbols.
         */
        fun fromSlug(slug: String?): EmojiCategory = values().firstOrNull { it.slug == slug } ?: SYMBOLS
    }
}
