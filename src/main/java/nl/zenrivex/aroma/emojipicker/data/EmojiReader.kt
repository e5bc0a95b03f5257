/*
 * Turns the bundled emoji JSON into one flat list of picker rows. Each group adds a heading row
 * for its category, followed by one row per emoji, in file order. Every emoji carries its group's
 * category.
 */
package nl.zenrivex.aroma.emojipicker.data

import android.content.Context
import nl.zenrivex.aroma.emojipicker.R
import nl.zenrivex.aroma.emojipicker.domain.model.Emoji
import nl.zenrivex.aroma.emojipicker.domain.model.EmojiCategory
import nl.zenrivex.aroma.emojipicker.domain.model.EmojiItem
import nl.zenrivex.aroma.emojipicker.domain.model.EmojiListItem
import nl.zenrivex.aroma.emojipicker.domain.model.Title
import org.json.JSONArray

/**
 * Reads res/raw/emojis_by_group.json: an array of groups {name, slug, emojis: [{emoji, name,
 * slug}]}.
 */
object EmojiReader {

    fun read(context: Context): List<EmojiListItem> {
        val text = context.resources.openRawResource(R.raw.emojis_by_group)
            .bufferedReader(Charsets.UTF_8).use { it.readText() }
        val groups = JSONArray(text)
        val items = ArrayList<EmojiListItem>()
        for (i in 0 until groups.length()) {
            val group = groups.getJSONObject(i)
            // A missing slug, or one no category knows, gives SYMBOLS through fromSlug.
            val category = EmojiCategory.fromSlug(group.optString("slug"))
            // The heading is added before the emojis array is checked, so a group without emojis
            // still shows its heading.
            items.add(Title(category))
            val emojis = group.optJSONArray("emojis") ?: continue
            for (j in 0 until emojis.length()) {
                val emoji = emojis.getJSONObject(j)
                items.add(
                    Emoji(
                        EmojiItem(emoji.getString("emoji"), emoji.optString("name"), emoji.optString("slug")),
                        category
                    )
                )
            }
        }
        return items
    }
}
