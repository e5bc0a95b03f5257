/*
 * Holds a from/to pair that Jackson and Gson both map under the same JSON keys.
 */
package weldevia.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * Jackson skips unknown keys; by default from is null and to is empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RoomDeleteDataPojo(
    @JsonProperty("from")
    @SerializedName("from")
    var from: String ?= null,
    @JsonProperty("to")
    @SerializedName("to")
    var to: String ?= ""
)
