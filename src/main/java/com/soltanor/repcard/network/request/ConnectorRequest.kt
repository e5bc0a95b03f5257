/*
 * Nullable customer and connector ids, serialized by Gson under the same names.
 */
package com.soltanor.repcard.network.request

import com.google.gson.annotations.SerializedName

data class ConnectorRequest(
    @SerializedName("customerId")
    var customerId: Int?,

    @SerializedName("connectorId")
    var connectorId: Int?
)
