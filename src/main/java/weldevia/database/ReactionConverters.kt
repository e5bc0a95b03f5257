/*
 * Room type converters that turn a reaction list into JSON text with Gson and parse that text back
 * into a list when a row is read.
 */
package weldevia.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltanor.repcard.data.ChatReactionPojo

/**
 * Keeps a message's reaction list in one JSON text column.
 */
class ReactionConverters {
    @TypeConverter
    fun fromReactionListToString(reactionList: ArrayList<ChatReactionPojo>?): String? {
        return reactionList?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun fromStringToReactionList(reactions: String?): ArrayList<ChatReactionPojo>? {
        // A null or empty column gives a null list without calling Gson.
        if (reactions.isNullOrEmpty()) return null
        // The anonymous TypeToken subclass keeps the element type, so Gson builds ChatReactionPojo
        // items rather than plain maps.
        val type = object : TypeToken<ArrayList<ChatReactionPojo>>() {}.type
        return Gson().fromJson(reactions, type)
    }
}
