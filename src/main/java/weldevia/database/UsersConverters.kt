/*
 * Room stores lists of integer ids as Gson JSON text and reads them back. Ids can also be turned
 * into an org.json array.
 */
package weldevia.database

import android.util.Log
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

class UsersConverters {

    /**
     * Messages without mentions carry no list; they are stored as an empty one.
     */
    @TypeConverter
    fun fromIntegerList(value: List<Int>?): String {
        val gson = Gson()
        return gson.toJson(value ?: emptyList<Int>())
    }
    @TypeConverter
    fun toIntegerList(value: String?): List<Int> {
        Log.e("toIntegerList: ",  value.toString())
        // Only null or zero-length text becomes an empty list, and "[3,5]" gives [3, 5].
        return if (value != null && value.isNotEmpty()) {
            val listType = object : TypeToken<List<Int>>() {}.type
            Log.e("toIntegerList: ", "25 $listType")
            Gson().fromJson(value, listType)
        } else emptyList()
    }

    @TypeConverter
    fun getMentionUserArray(mentionUserList: ArrayList<Int>?): JSONArray {
        val mentionArray = JSONArray()
        if (mentionUserList != null) {
            // seen.add returns false for an id already added, so the first copy is kept in order:
            // [4, 7, 4] gives [4, 7].
            val seen = mutableSetOf<Int>()
            val uniqueMentionUserList = mentionUserList.filter { seen.add(it) }
            for (userId in uniqueMentionUserList) {
                mentionArray.put(userId)
            }
        }
        return mentionArray
    }
}
