/*
 * Mutable contact id, notes and username with Gson key names; Jackson ignores unknown JSON
 * properties when reading one.
 */
package com.soltanor.repcard.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
class AddContact {
    @SerializedName("contactId")
    var contactId: Int? = null

    @SerializedName("notes")
    var notes: String? = null

    @SerializedName("contactUsername")
    var contactUsername: String? = null
}
