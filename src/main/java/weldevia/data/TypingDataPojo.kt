/*
 * Carries a room id and type plus one user's id and first, last and full names as a single JSON
 * payload. Each field has the same JSON name for Jackson and Gson, so either library can map it.
 */
package weldevia.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * Jackson skips unknown keys. Absent ids stay null and absent names stay empty strings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TypingDataPojo(
    @JsonProperty("roomId") @SerializedName("roomId") var roomId: Int? = null,
    @JsonProperty("roomType") @SerializedName("roomType") var roomType: Int? = null,
    @JsonProperty("userId") @SerializedName("userId") var userId: Int? = null,
    @JsonProperty("userFirstName") @SerializedName("userFirstName") var userFirstName: String? = "",
    @JsonProperty("userLastName") @SerializedName("userLastName") var userLastName: String? = "",
    @JsonProperty("userFullName") @SerializedName("userFullName") var userFullName: String? = "",
)
