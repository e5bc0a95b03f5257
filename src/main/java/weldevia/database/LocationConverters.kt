/*
 * Room type converters that store a LocationInfoData as JSON text and rebuild it on read, falling
 * back to a default location when the text cannot be parsed.
 */
package weldevia.database

import androidx.room.TypeConverter
import org.json.JSONException
import org.json.JSONObject
import weldevia.data.LocationInfoData

class LocationConverters {
    @TypeConverter
    fun fromLocationInfoDataTOString(locationInfoData: LocationInfoData?): String {
        // A null location is stored as the text "null"; reading that back throws in JSONObject and
        // yields the default location.
        return locationInfoData?.getJsonObject().toString()
    }

    @TypeConverter
    fun fromStringToLocationInfoData(locationInfo: String?): LocationInfoData {
        return if (locationInfo?.isNotEmpty() == true){
            try {
                val jsonObject = JSONObject(locationInfo)
                LocationInfoData(
                        jsonObject.getString("name"),
                        jsonObject.getString("latitude"),
                        jsonObject.getString("longitude")
                )
            }catch (e : JSONException){
                // Malformed JSON or a missing name, latitude or longitude key gives an empty name
                // at 0.0, 0.0.
                LocationInfoData("", "0.0", "0.0")
            }
        } else{
            // Null or empty text gives the same default, so this converter never returns null.
            LocationInfoData("", "0.0", "0.0")
        }
    }
}
