/*
 * Converts a RoomUserData to and from JSON text so Room can keep it in one column. Reading falls
 * back in three steps: a full parse of ten fields, then a reduced object keeping only id, roomType
 * and title, then a fixed placeholder. A string that is missing fields or is not JSON therefore
 * still gives an object.
 */
package weldevia.database

import androidx.room.TypeConverter
import org.json.JSONException
import org.json.JSONObject
import weldevia.model.RoomUserData

class RoomConverters {

    @TypeConverter
    fun fromRoomUserTOString(roomUserData: RoomUserData?): String? {
        // A null object is stored as the text "null", because the Any? toString extension runs on
        // the null result of the safe call.
        return roomUserData?.getJsonObject().toString()
    }

    @TypeConverter
    fun fromStringToRoomUser(roomUser: String): RoomUserData {
        return try {
            val userData = JSONObject(roomUser)
            // The eighth field is never read from the JSON and is always left blank.
            RoomUserData(
                userData.getInt("id"),
                userData.getInt("roomType"),
                userData.getString("lastMessageText"),
                userData.getString("lastMessageSenderName"),
                userData.getString("lastMessageTimeStamp"),
                userData.getString("title"),
                userData.getString("image"),
                "",
                userData.getString("lastMessageType"),
                userData.getInt("unreadCount")
            )
        } catch (ex: JSONException) {
            // Reached when any of the ten keys is missing or has the wrong type. If id, roomType
            // and title can still be read, they are kept and every other field is blanked.
            try {
                val userData = JSONObject(roomUser)
                JSONObject().run {
                    put("id", userData.getInt("id"))
                    put("roomType", userData.getInt("roomType"))
                    put("title", "Repuser")
                    val userDataNew = JSONObject(roomUser)
                    RoomUserData(
                        userDataNew.getInt("id"),
                        userDataNew.getInt("roomType"),
                        "",
                        "",
                        "",
                        userDataNew.getString("title"),
                        "",
                        "",
                        "",
                        0
                    )
                }
            } catch (ex: JSONException) {
                // Last fallback, used when id, roomType or title cannot be read or the text is not
                // a JSON object. The stored "null" written for a null object ends here, giving id
                // -1, roomType 1 and title Repuser. getInt turns the string values "-1" and "1"
                // into numbers.
                JSONObject().run {
                    put("id", "-1")
                    put("roomType", "1")
                    put("title", "Repuser")
                    RoomUserData(
                        getInt("id"),
                        getInt("roomType"),
                        "",
                        "",
                        "",
                        getString("title"),
                        "",
                        "",
                        "",
                        0
                    )
                }
            }
        }
    }

}
