/*
 * Holds a contact's id, name and phone list, plus an email list read from the JSON key email.
 * Equality and hashing cover all four fields.
 */
package weldevia.data

import com.google.gson.annotations.SerializedName

data class ContactInfoData(
    @SerializedName("contactId")
    var contactId: Int,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phone")
    var phone: ArrayList<Phone> ,
    @SerializedName("email")
    var emails: ArrayList<Email> ?= null
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContactInfoData

        if (contactId != other.contactId) return false
        if (name != other.name) return false
        if (phone != other.phone) return false
        if (emails != other.emails) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from contactId itself. phone is non-null, so it hashes directly, while a null
        // name or emails adds 0.
        var result = contactId
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + phone.hashCode()
        result = 31 * result + (emails?.hashCode() ?: 0)
        return result
    }
}
