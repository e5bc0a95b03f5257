/*
 * Serialized chat member profile that ignores unknown JSON fields and can be filled by
 * deserialization or by the full constructor. getJsonObject builds a JSON object from the profile
 * fields, while isAdmin and isSelected appear only in toString. The id is -1 until set.
 */
package weldevia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

import org.json.JSONObject

@JsonIgnoreProperties(ignoreUnknown = true)
class MemberData {
    @SerializedName("id")
    var id = -1

    @SerializedName("firstName")

    var firstName: String? = null

    @SerializedName("lastName")

    var lastName: String? = null

    @SerializedName("isoCountryCode")

    var isoCountryCode: String? = null

    @SerializedName("countryCode")

    var countryCode: String? = null

    @SerializedName("phoneNumber")

    var phoneNumber: String? = null

    @SerializedName("userColor")

    var userColor: String? = null

    @SerializedName("jobTitle")

    var jobTitle: String? = null

    @SerializedName("username")

    var username: String? = null

    @SerializedName("image")

    var image: String? = null

    @SerializedName("isAdmin")

    var isAdmin: Boolean? = false

    @SerializedName("profileUrl")

    var profileUrl: String? = null

    /**
     * UI selection flag; neither the constructor nor getJsonObject sets or reads it.
     */
    var isSelected: Boolean = false

    constructor()
    /**
     * Sets every profile field except isAdmin and isSelected, which keep their defaults of false.
     */
    constructor(
        id: Int,
        firstName: String?,
        lastName: String?,
        isoCountryCode: String?,
        countryCode: String?,
        phoneNumber: String?,
        userColor: String?,
        jobTitle: String?,
        username: String?,
        image: String?,
        profileUrl: String?
    ) {
        this.id = id
        this.firstName = firstName
        this.lastName = lastName
        this.isoCountryCode = isoCountryCode
        this.countryCode = countryCode
        this.phoneNumber = phoneNumber
        this.userColor = userColor
        this.jobTitle = jobTitle
        this.username = username
        this.image = image
        this.profileUrl = profileUrl
    }

    /**
     * Delegates to Any.equals, so two members with the same id are still unequal unless they are
     * the same instance.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun toString(): String {
        return "{" +
                "id=" + id +
                ", firstName=" + firstName +
                ", lastName=" + lastName +
                ", isoCountryCode=" + isoCountryCode +
                ", countryCode=" + countryCode +
                ", phoneNumber=" + phoneNumber +
                ", userColor=" + userColor +
                ", jobTitle=" + jobTitle +
                ", username=" + username +
                ", image=" + image +
                ", isAdmin=" + isAdmin +
                ", profileUrl=" + profileUrl +
                ", isSelected=" + isSelected +
                "}"
    }

    /**
     * Writes the same eleven fields the constructor takes, leaving out isAdmin and isSelected;
     * JSONObject.put with a null value drops that key, so unset strings are omitted rather than
     * written as null.
     */
    fun getJsonObject():JSONObject{
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        jsonObject.put("firstName", firstName)
        jsonObject.put("lastName", lastName)
        jsonObject.put("isoCountryCode", isoCountryCode)
        jsonObject.put("countryCode", countryCode)
        jsonObject.put("phoneNumber", phoneNumber)
        jsonObject.put("userColor", userColor)
        jsonObject.put("jobTitle", jobTitle)
        jsonObject.put("username", username)
        jsonObject.put("image", image)
        jsonObject.put("profileUrl", profileUrl)
        return  jsonObject
    }
}
