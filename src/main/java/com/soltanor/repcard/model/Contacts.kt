/*
 * Wraps the JSON "contacts" array as a list of ContactInfo, empty by default.
 */
package com.soltanor.repcard.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Contacts(
    @SerializedName("contacts")
    var contactsInfo: ArrayList<ContactInfo> = arrayListOf()
)
