/*
 * Carries one map setting that Gson and Jackson both map to the JSON key allowMap.
 */
package weldevia.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * Jackson skips unknown JSON fields; a missing key keeps 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CompanyMapSettings(
    @SerializedName("allowMap") @JsonProperty("allowMap") var allowMap: Int? = 0
)
