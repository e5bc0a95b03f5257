/*
 * Represents a user that the spyglass editor can suggest and insert as a mention. The full name
 * "first last" drives the suggestion id, the list text and the mention text. The class also
 * travels between Android components as a Parcelable, whose constructor reads fields back in the
 * order writeToParcel writes them.
 */
package weldevia.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible

@JsonIgnoreProperties(ignoreUnknown = true)
class UserTable() : Suggestible, Mentionable {
    /**
     * This local key is kept out of Jackson output but still goes into the parcel.
     */
    @JsonIgnore
    var primaryId: Long = 0

    /**
     * Gson maps the JSON id key here; the other SerializedName keys match their property names.
     */
    @SerializedName("id")
    var userId: Int? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("profileUrl")
    var profileUrl: String? = null

    var roomId: Int? = null

    /**
     * A null part becomes the text null, so firstName Ann with lastName null gives "Ann null".
     */
    fun get_userName(): String {
        return "$firstName $lastName"
    }

    /**
     * Any change to the field order here must be mirrored in writeToParcel, or every later field
     * reads the wrong slot.
     */
    constructor(parcel: Parcel) : this() {
        primaryId = parcel.readLong()
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        // skip the full name written by writeToParcel; it is derived from first and last name
        parcel.readString()
        firstName = parcel.readString()
        lastName = parcel.readString()
        image = parcel.readString()
        profileUrl = parcel.readString()
        roomId = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun toString(): String {
        return "UserTable(primaryId=$primaryId, userId=$userId, name=${get_userName()}, firstName=$firstName, lastName=$lastName, image=$image, profileUrl=$profileUrl)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(primaryId)
        parcel.writeValue(userId)
        parcel.writeString(get_userName())
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(image)
        parcel.writeString(profileUrl)
        parcel.writeValue(roomId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Users with the same full name get the same id.
     */
    override fun getSuggestibleId(): Int {
        return get_userName().hashCode()
    }

    override fun getSuggestiblePrimaryText(): String {
        return get_userName()
    }

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String {
        return when (mode) {
            Mentionable.MentionDisplayMode.FULL -> "@" + get_userName() + " "
            Mentionable.MentionDisplayMode.PARTIAL -> {
                val nameParts = get_userName().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (nameParts.size > 1) nameParts[0] else ""
            }
            Mentionable.MentionDisplayMode.NONE -> ""
            else -> ""
        }
    }

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle {
        return Mentionable.MentionDeleteStyle.PARTIAL_NAME_DELETE
    }

    /**
     * Kotlin exposes this companion as the static CREATOR field that the Parcelable contract looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<UserTable> {
        override fun createFromParcel(parcel: Parcel): UserTable {
            return UserTable(parcel)
        }

        override fun newArray(size: Int): Array<UserTable?> {
            return arrayOfNulls(size)
        }
    }
}
