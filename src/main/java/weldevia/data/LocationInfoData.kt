/*
 * Gson-mapped named location whose coordinates are kept as strings. It can also be written out as
 * an org.json JSONObject, and equality and hashing both use all three fields.
 */
package weldevia.data

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

data class LocationInfoData(
    @SerializedName("name")
    var name:String?=null,
    @SerializedName("latitude")
    var latitude:String?=null,
    @SerializedName("longitude")
    var longitude:String?=null
){
    /**
     * Builds a new JSONObject using the same three keys as the Gson names.
     */
    fun getJsonObject():JSONObject{
        val jsonObject = JSONObject()
        jsonObject.put("name",name)
        jsonObject.put("latitude",latitude)
        jsonObject.put("longitude",longitude)
        return jsonObject
    }

    override fun equals(other: Any?): Boolean {
        // Equal when name, latitude and longitude all match.
        val locationData = other as? LocationInfoData ?: return false
        if (name==locationData.name
            && latitude==locationData.latitude
            && longitude==locationData.longitude){
            return true
        }

        return false
    }

    override fun toString(): String {
        return "{name=${name}, latitude=${latitude}, longitude=${longitude})}"
    }

    /**
     * Hashes the same three fields that equals compares, multiplying by 31 and counting a null as
     * 0, so equal locations get equal hashes.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }
}
