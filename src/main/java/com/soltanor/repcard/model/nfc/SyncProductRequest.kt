/*
 * Gson request body holding only the NFC link, marked @Expose for Gson setups that filter on it.
 */
package com.soltanor.repcard.model.nfc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SyncProductRequest {
    @SerializedName("nfcLink")
    @Expose
    var nfcLink: String? = null
}
