/*
 * Carries an id, a first and last name and a position for Gson. Latitude and longitude arrive as
 * strings, so callers parse them before use. The type field has no SerializedName, so Gson binds
 * it by its own name, and it stays 0 when the JSON omits it.
 */
package com.soltanor.repcard.model

import com.google.gson.annotations.SerializedName

data class MapApiResponse(@SerializedName("id")
                          var id: Int? = null,
                          @SerializedName("firstName")
                          var firstName: String? = null,
                          @SerializedName("lastName")
                          var lastName: String? = null,
                          @SerializedName("latitude")
                          var latitude: String? = null,
                          @SerializedName("longitude")
                          var longitude: String? = null,
                          var type: Int? = 0)
