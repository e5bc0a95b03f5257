/*
 * Converts a MemberData sender to and from JSON text for a Room column. Writing uses the object's
 * own JSON form. Reading expects eleven fields, and if the text is null or any field is missing or
 * has the wrong type, it returns a blank member carrying the id of the user stored in
 * PreferenceUtil.
 */
package weldevia.database

import android.util.Log
import androidx.room.TypeConverter
import com.soltanor.repcard.util.PreferenceUtil
import org.json.JSONException
import org.json.JSONObject
import weldevia.model.MemberData

class SenderConverters {

    @TypeConverter
    fun fromMemberTOString(memberData: MemberData?): String? {
        Log.d("insert", "1894 151 fromMemberTOString: $memberData")
        // A null member is written as the text "null". On reading, that text fails to parse and
        // becomes the blank member below.
        return memberData?.getJsonObject().toString()
    }

    @TypeConverter
    fun fromStringToMember(member: String?): MemberData {
        return if (member != null) {
            try {
                val userData = JSONObject(member)
                MemberData(
                    userData.getInt("id"),
                    userData.getString("firstName"),
                    userData.getString("lastName"),
                    userData.getString("isoCountryCode"),
                    userData.getString("countryCode"),
                    userData.getString("phoneNumber"),
                    userData.getString("userColor"),
                    userData.getString("jobTitle"),
                    userData.getString("username"),
                    userData.getString("image"),
                    userData.getString("profileUrl")
                )
            } catch (ex: JSONException) {
                // Every string field is blank, so only the id, taken from the stored current user,
                // says who this is.
                MemberData(
                        PreferenceUtil.getUser().id.toInt(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            }
        } else {
            // A null column gives the same blank member as a parse failure.
            MemberData(
                PreferenceUtil.getUser().id.toInt(),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
        }
    }

}
