/*
 * One connector entry in a list, with ids, title, URL, numeric type and status codes, and a
 * connector type string.
 */
package com.soltanor.repcard.network.response.connectors

import com.google.gson.annotations.SerializedName

/**
 * There are no defaults, so Kotlin code must pass all eight arguments, though each may be null.
 */
data class ConnectorsListData(
    @SerializedName("id") var id: Int?,
    @SerializedName("companyId") var companyId: Int?,
    @SerializedName("title") var title: String?,
    @SerializedName("url") var url: String?,
    @SerializedName("type") var type: Int?,
    @SerializedName("status") var status: Int?,
    @SerializedName("updatedBy") var updatedBy: Int?,
    @SerializedName("connectorType") var connectorType: String?
)
