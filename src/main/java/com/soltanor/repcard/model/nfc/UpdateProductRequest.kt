package com.soltanor.repcard.model.nfc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The body of PUT nfc/{id}: the new card name. Serialized with Gson, which leaves out a null title.
 */
class UpdateProductRequest {
    @SerializedName("title")
    @Expose
    var title: String? = null
}
