/*
 * Room stores a list of UserTable as one JSON string made with Gson, and reads it back, turning a
 * null column into an empty list.
 */
package weldevia.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import weldevia.model.UserTable

class MentionUsersConverters {

    @TypeConverter
    fun fromArrayToString(value: ArrayList<UserTable>?): String? {
        val gson = Gson()
        return gson.toJson(value)
    }

    @TypeConverter
    fun fromStringToArray(value: String?): ArrayList<UserTable> {
        val listType = object : TypeToken<List<UserTable>>() {}.type
        return if (value != null) Gson().fromJson(value, listType) else ArrayList()
    }

}
