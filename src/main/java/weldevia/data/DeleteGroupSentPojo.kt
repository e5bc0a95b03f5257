/*
 * Carries a single nullable room_id under the same key for Jackson and Gson, and Jackson skips any
 * unknown keys rather than failing.
 */
package weldevia.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeleteGroupSentPojo (
    @JsonProperty("room_id")
    @SerializedName("room_id")
    var room_id: Int? = null
        )
